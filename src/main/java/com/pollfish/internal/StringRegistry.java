package com.pollfish.internal;

/**
 * [internal] Looks up the {@link Value} registered for a {@link String}. Supplied by the caller of
 * {@link DefaultingStringConverter}.
 */
public interface StringRegistry {

  /**
   * @param string the string to look up.
   * @return the registered {@link Value}, or {@code null} when the string is unknown.
   */
  Value lookup(
    final String string);
}
