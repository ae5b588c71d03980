/*
 * Lists drawable resource IDs of the form 0x7f08xxxx, which setImageResource,
 * setBackgroundResource or ContextCompat.getDrawable turn into the shape or image. Every field is
 * a static final int compile-time constant, so Java copies its value into each class that reads
 * it. A changed value therefore reaches those classes only after they are recompiled.
 */
package com.dalderix.qingmei;

public final class R$drawable {
  public static final int btn_bg_blue = 0x7f080074;

  public static final int btn_bg_creative = 0x7f080075;

  public static final int btn_bg_red = 0x7f080076;

  public static final int dislike_icon = 0x7f080084;

  public static final int ic_launcher_foreground = 0x7f08008b;

  public static final int icon_home = 0x7f080093;

  public static final int icon_my = 0x7f080094;

  public static final int main_bottom = 0x7f08009e;

  public static final int progressbar_bg = 0x7f0800e5;

  public static final int progressbar_color = 0x7f0800e6;

  public static final int shape_22corners_ff84b76e = 0x7f080127;

  public static final int shape_60corners_ff84b76e = 0x7f080128;

  public static final int shape_bg_rect_10_white = 0x7f080129;

  public static final int shape_button = 0x7f08012a;

  public static final int shape_mine_menu_background = 0x7f08012f;

  public static final int shape_new_people_dialog_btn = 0x7f080130;

  public static final int shape_photo_filter_bg = 0x7f080131;

  public static final int shape_process_right_done = 0x7f080135;

  public static final int shape_real_background = 0x7f080136;

  /**
   * The four blur shapes happen to hold consecutive entries, 0x137 through 0x13a. Entries
   * elsewhere skip, as from 0x147 to 0x14f between the last two fields, so each drawable has to be
   * picked by its constant rather than by adding an offset to another.
   */
  public static final int shape_real_blur_1 = 0x7f080137;

  public static final int shape_real_blur_2 = 0x7f080138;

  public static final int shape_real_blur_3 = 0x7f080139;

  public static final int shape_real_blur_4 = 0x7f08013a;

  public static final int shape_real_button_vip = 0x7f08013b;

  public static final int shape_real_button_white = 0x7f08013c;

  public static final int shape_reward_ad_extra_bg = 0x7f08013d;

  public static final int shape_selected_stroke = 0x7f08013e;

  public static final int shape_splash_dialog_bg = 0x7f08013f;

  public static final int shape_splash_dialog_line = 0x7f080140;

  public static final int shape_splash_top_right_button = 0x7f080141;

  public static final int shape_split_grey = 0x7f080142;

  public static final int shape_toast_bg = 0x7f080143;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f080147;

  public static final int tt_mute = 0x7f08014f;

  /**
   * Private constructor: the class only carries constants and is never instantiated.
   */
  private R$drawable() {
  }
}
