/*
 * Holds integer IDs for three XML resources; its constructor always throws.
 */
package com.master.sj;

public final class R$xml {
  public static final int anythink_bk_gdt_file_path = 0x7f110000;

  public static final int anythink_bk_tt_file_path = 0x7f110001;

  public static final int network_security_config = 0x7f110004;

  public R$xml() {
    throw null;
  }
}
