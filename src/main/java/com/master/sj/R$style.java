/*
 * Holds the single style resource ID; instantiation always throws.
 */
package com.master.sj;

public final class R$style {
  public static final int AppTheme = 0x7f0f0007;

  public R$style() {
    throw null;
  }
}
