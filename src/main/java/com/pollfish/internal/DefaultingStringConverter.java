package com.pollfish.internal;

/**
 * [internal] Implementation of {@link Converter} that will complete the
 * conversion of a {@link String} to an instance of {@link Value}.
 *
 * @see Value
 */
public final class DefaultingStringConverter extends Converter {

  /**
   * The {@link StringRegistry} instance used for performing the conversion from
   * a given {@link String}.
   *
   * @see StringRegistry#lookup(String)
   */
  public final StringRegistry registry;

  /**
   * Basic constructor.
   *
   * @param registry the {@link StringRegistry} instance to use.
   */
  public DefaultingStringConverter(
    final StringRegistry registry) {
    // The registry is not checked here, so a null registry fails only once convert receives a
    // non-null string.
    this.registry = registry;
  }

  /**
   * {@inheritDoc}
   */
  @Override public Value convert(
    final Object representation) {
    // A non-String representation throws ClassCastException here; null passes the cast and falls
    // through to the default below.
    final String string = (String) representation;
    Value value = null;
    if (string != null) {
      value = this.registry.lookup(string);
    }
    // Fall back to the shared default when the string is null or unknown
    if (value == null) {
      value = Value.holder.defaults.fallback;
    }
    return value;
  }
}
