/*
 * Holds raw resource IDs opened as streams with Resources.openRawResource. Numbered names follow
 * text order here too, so time_two (0x0a) comes after time_three (0x09).
 */
package com.dalderix.qingmei;

public final class R$raw {
  public static final int home_banner = 0x7f120000;

  public static final int home_item_four = 0x7f120001;

  public static final int home_item_one = 0x7f120002;

  public static final int home_item_three = 0x7f120003;

  public static final int home_item_two = 0x7f120004;

  public static final int news = 0x7f120006;

  public static final int time_one = 0x7f120008;

  public static final int time_three = 0x7f120009;

  public static final int time_two = 0x7f12000a;

  private R$raw() {
  }
}
