/*
 * Holds integer IDs for two color resources; the constructor always throws.
 */
package com.master.sj;

public final class R$color {
  public static final int background = 0x7f05004a;

  public static final int onBackground = 0x7f050073;

  public R$color() {
    throw null;
  }
}
