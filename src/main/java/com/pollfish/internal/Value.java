package com.pollfish.internal;

/**
 * [internal] A value that a {@link Converter} produces.
 */
public interface Value {

  /**
   * Holds the shared defaults; {@code holder.defaults.fallback} is the value used when nothing
   * else matches.
   */
  Holder holder = new Holder();

  final class Holder {
    public final Defaults defaults = new Defaults();
  }

  final class Defaults {
    public final Value fallback = new Value() { };
  }
}
