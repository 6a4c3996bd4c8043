/*
 * Holds the single raw resource ID; instantiation always throws.
 */
package com.master.sj;

public final class R$raw {
  public static final int keep = 0x7f0d0000;

  public R$raw() {
    throw null;
  }
}
