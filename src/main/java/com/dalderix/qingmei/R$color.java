/*
 * Maps color names to Android resource IDs of the color type, all sharing the type byte 0x06 after
 * the 0x7f package byte. An ID must be resolved to an actual color, for example through
 * ContextCompat.getColor, before anything is painted with it.
 */
package com.dalderix.qingmei;

public final class R$color {
  public static final int black = 0x7f060021;

  public static final int blue = 0x7f060022;

  /**
   * The hex-like suffix is only part of the name: the field holds a resource ID, here 0x7f06002f.
   * Passing it straight to setTextColor or setBackgroundColor paints with that ID's bits, not with
   * the resource's color.
   */
  public static final int color_000000 = 0x7f06002f;

  public static final int color_090B01 = 0x7f060030;

  public static final int color_0F84B76E = 0x7f060031;

  public static final int color_1B1F1A = 0x7f060032;

  public static final int color_2B431B = 0x7f060033;

  public static final int color_3F3F3F = 0x7f060034;

  public static final int color_414141 = 0x7f060035;

  public static final int color_4D000000 = 0x7f060036;

  public static final int color_56783A = 0x7f060038;

  public static final int color_656565 = 0x7f06003a;

  public static final int color_737672 = 0x7f06003b;

  public static final int color_A684B76E = 0x7f060040;

  public static final int color_ADF9FCF9 = 0x7f060042;

  public static final int color_C0BFBF = 0x7f060043;

  public static final int color_C6F0B4 = 0x7f060044;

  public static final int color_CFE5C3 = 0x7f060046;

  public static final int color_D5D5D5 = 0x7f060047;

  public static final int color_DCDCDC = 0x7f060048;

  public static final int color_E0452B = 0x7f060049;

  public static final int color_ECFFE3 = 0x7f06004c;

  public static final int color_ED7459 = 0x7f06004d;

  public static final int color_EEEFF2 = 0x7f06004e;

  public static final int color_F9FCF9 = 0x7f060051;

  public static final int color_FFBADCA7 = 0x7f060054;

  public static final int color_FFF9FCF9 = 0x7f060055;

  public static final int gray = 0x7f060084;

  public static final int green = 0x7f060085;

  public static final int purple_200 = 0x7f0602a8;

  public static final int purple_500 = 0x7f0602a9;

  public static final int purple_700 = 0x7f0602aa;

  public static final int teal_200 = 0x7f0602b7;

  public static final int teal_700 = 0x7f0602b8;

  public static final int white = 0x7f0602cc;

  /**
   * Private so the class is never instantiated; it only carries static constants.
   */
  private R$color() {
  }
}
