/*
 * Immutable holder for two byte components and one int component, all set once in the constructor.
 */
package com.xiaomi.push;

public final class ByteIntTuple {
  public final byte major;
  public final byte minor;
  public final int revision;

  public ByteIntTuple(byte major, byte minor, int revision) {
    this.major = major;
    this.minor = minor;
    this.revision = revision;
  }

}
