/*
 * Holds integer IDs for string resources as static final constants, one per resource name. Because
 * they are compile-time constants, Java copies each value into any class that reads it, so a
 * changed value here reaches that class only once it is recompiled. The class has no behavior
 * beyond a constructor that always throws.
 */
package com.master.sj;

/**
 * Fields are in alphabetical order, and their values rise in that same order with gaps between
 * some neighbours: ai_info is 0x7f0e001e, while the next field, app_copyright, is 0x7f0e005a. No
 * two fields share a value, so every name resolves to its own resource.
 */
public final class R$string {
  public static final int accept = 0x7f0e001b;

  public static final int agreement_privacy = 0x7f0e001c;

  public static final int ai_enhance = 0x7f0e001d;

  public static final int ai_info = 0x7f0e001e;

  public static final int app_copyright = 0x7f0e005a;

  public static final int app_name = 0x7f0e005b;

  public static final int check = 0x7f0e005f;

  public static final int confirm = 0x7f0e0062;

  public static final int delete = 0x7f0e0066;

  /**
   * delete, delete_confirm and delete_success take three consecutive IDs, 0x7f0e0066 to
   * 0x7f0e0068.
   */
  public static final int delete_confirm = 0x7f0e0067;

  public static final int delete_success = 0x7f0e0068;

  public static final int download = 0x7f0e0069;

  public static final int exit = 0x7f0e007c;

  public static final int file_name = 0x7f0e007d;

  public static final int file_path = 0x7f0e007e;

  /**
   * file_permit and file_permit_info sit on adjacent IDs, 0x7f0e007f and 0x7f0e0080, and the
   * media, phone, qq and tim *_permit pairs below follow the same pattern.
   */
  public static final int file_permit = 0x7f0e007f;

  public static final int file_permit_info = 0x7f0e0080;

  public static final int file_size = 0x7f0e0081;

  public static final int file_time = 0x7f0e0082;

  public static final int find_fake_message = 0x7f0e0083;

  public static final int find_fake_title = 0x7f0e0084;

  public static final int gallery = 0x7f0e0085;

  public static final int have_new_version = 0x7f0e0086;

  public static final int helper = 0x7f0e0087;

  public static final int home = 0x7f0e0088;

  public static final int info = 0x7f0e008b;

  public static final int media_permit = 0x7f0e0092;

  public static final int media_permit_info = 0x7f0e0093;

  public static final int message = 0x7f0e0094;

  public static final int more = 0x7f0e0095;

  public static final int need_accept = 0x7f0e0097;

  public static final int no_app = 0x7f0e00a6;

  public static final int no_image = 0x7f0e00a8;

  public static final int no_permission = 0x7f0e00a9;

  public static final int no_qq = 0x7f0e00aa;

  public static final int none = 0x7f0e00ab;

  public static final int permission = 0x7f0e00af;

  public static final int permit = 0x7f0e00b0;

  public static final int permit_all = 0x7f0e00b1;

  public static final int permit_fail = 0x7f0e00b2;

  public static final int permit_fail_retry = 0x7f0e00b3;

  public static final int permit_folder_wrong_retry = 0x7f0e00b4;

  public static final int permit_success = 0x7f0e00b5;

  public static final int personalize_content = 0x7f0e00b6;

  public static final int personalize_title = 0x7f0e00b7;

  public static final int personalized_ad = 0x7f0e00b8;

  public static final int phone_permit = 0x7f0e00b9;

  public static final int phone_permit_info = 0x7f0e00ba;

  public static final int press_twice_to_exit = 0x7f0e00bb;

  public static final int privacy_policy = 0x7f0e00bc;

  public static final int protect_content = 0x7f0e00bd;

  public static final int protect_title = 0x7f0e00be;

  public static final int qq = 0x7f0e00bf;

  public static final int qq_permit = 0x7f0e00c0;

  public static final int qq_permit_info = 0x7f0e00c1;

  public static final int qq_support = 0x7f0e00c2;

  public static final int recommended_to_you = 0x7f0e00c5;

  public static final int refresh = 0x7f0e00c6;

  public static final int refuse = 0x7f0e00c7;

  public static final int reset_location = 0x7f0e00c9;

  public static final int save = 0x7f0e00ca;

  public static final int save_success = 0x7f0e00cb;

  public static final int send = 0x7f0e00ce;

  public static final int share = 0x7f0e00cf;

  public static final int share_text = 0x7f0e00d0;

  public static final int skip = 0x7f0e00d1;

  /**
   * step_1, step_2 and step_3 each come as a base name plus _btn and _info variants on three
   * consecutive IDs, such as 0x7f0e00d3 to 0x7f0e00d5 for step_1 and 0x7f0e00d9 to 0x7f0e00db for
   * step_3.
   */
  public static final int step_1 = 0x7f0e00d3;

  public static final int step_1_btn = 0x7f0e00d4;

  public static final int step_1_info = 0x7f0e00d5;

  public static final int step_2 = 0x7f0e00d6;

  public static final int step_2_btn = 0x7f0e00d7;

  public static final int step_2_info = 0x7f0e00d8;

  public static final int step_3 = 0x7f0e00d9;

  public static final int step_3_btn = 0x7f0e00da;

  public static final int step_3_info = 0x7f0e00db;

  public static final int tim = 0x7f0e00de;

  public static final int tim_permit = 0x7f0e00df;

  public static final int tim_permit_info = 0x7f0e00e0;

  public static final int tim_support = 0x7f0e00e1;

  public static final int user_agreement = 0x7f0e0114;

  public static final int version = 0x7f0e0115;

  public static final int work = 0x7f0e0116;

  /**
   * throw null raises a NullPointerException, so any attempt to instantiate the class fails and
   * only its static fields are usable.
   */
  public R$string() {
    throw null;
  }
}
