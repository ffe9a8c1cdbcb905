package com.pollfish.internal;

/**
 * [internal] Converts a representation into a {@link Value}.
 */
public abstract class Converter {

  /**
   * @param representation the object to convert.
   * @return the {@link Value} it stands for.
   */
  public abstract Value convert(
    final Object representation);
}
