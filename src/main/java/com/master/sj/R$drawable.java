/*
 * Holds integer IDs for drawable resources as static final constants, one per name. Java inlines
 * these into reading classes at compile time, so a changed value takes effect there only once
 * those classes are rebuilt. Values rise in the alphabetical order of the fields, and the
 * constructor always throws, so only the fields are usable.
 */
package com.master.sj;

public final class R$drawable {
  public static final int ai = 0x7f07004f;

  public static final int back = 0x7f0700ee;

  public static final int bilibili = 0x7f0700ef;

  public static final int browser = 0x7f0700f0;

  public static final int delete0 = 0x7f0700f9;

  public static final int down = 0x7f0700fa;

  public static final int focus = 0x7f0700fb;

  public static final int folder = 0x7f0700fc;

  /**
   * hdr0 and hdr1 are separate resources on consecutive IDs, 0x7f070119 and 0x7f07011a, and
   * home0/home1 and image0/image1 follow the same pattern.
   */
  public static final int hdr0 = 0x7f070119;

  public static final int hdr1 = 0x7f07011a;

  public static final int history = 0x7f07011b;

  public static final int home0 = 0x7f07011c;

  public static final int home1 = 0x7f07011d;

  public static final int image0 = 0x7f070123;

  public static final int image1 = 0x7f070124;

  public static final int info = 0x7f070125;

  public static final int notifications = 0x7f070131;

  public static final int open = 0x7f070133;

  public static final int panel = 0x7f070134;

  public static final int phone = 0x7f070135;

  public static final int privacy = 0x7f070136;

  public static final int qq = 0x7f070137;

  public static final int qq_private = 0x7f070138;

  public static final int right = 0x7f070139;

  public static final int save = 0x7f07013a;

  public static final int search = 0x7f07013b;

  public static final int share = 0x7f07013c;

  public static final int text = 0x7f07013d;

  public static final int tim = 0x7f07013e;

  public static final int verified = 0x7f070154;

  public static final int weibo = 0x7f070155;

  public R$drawable() {
    throw null;
  }
}
