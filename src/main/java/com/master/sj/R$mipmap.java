/*
 * Holds the single mipmap resource ID; instantiation always throws.
 */
package com.master.sj;

public final class R$mipmap {
  public static final int ic_launcher = 0x7f0c0000;

  public R$mipmap() {
    throw null;
  }
}
