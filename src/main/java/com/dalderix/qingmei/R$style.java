/*
 * Lists style and theme resource IDs of the form 0x7f14xxxx, applied through setTheme, a view's
 * style or TextView.setTextAppearance. A theme set with setTheme takes effect only for views
 * inflated afterwards, so it has to precede setContentView.
 */
package com.dalderix.qingmei;

public final class R$style {
  public static final int FullTheme = 0x7f14011e;

  public static final int NotTitleTheme = 0x7f140132;

  public static final int SplashTheme = 0x7f14018a;

  public static final int Theme_Qingmei = 0x7f140263;

  public static final int bigBlackTxt = 0x7f140436;

  public static final int bigSelectedTxt = 0x7f140437;

  public static final int bigWhiteTxt = 0x7f140438;

  public static final int cornersGreenBtnStyle = 0x7f14043a;

  public static final int normalBlackTxt = 0x7f14043c;

  public static final int normalSelectedTxt = 0x7f14043d;

  public static final int normalWhiteTxt = 0x7f14043e;

  public static final int smallBlackTxt = 0x7f14043f;

  public static final int smallNormalTxt = 0x7f140440;

  public static final int smallSelectedTxt = 0x7f140441;

  public static final int textStyle_16_black_ff14141 = 0x7f140443;

  public static final int textStyle_16_black_ff656565 = 0x7f140444;

  private R$style() {
  }
}
