/*
 * Lists string resource IDs of the form 0x7f13xxxx, which Context.getString or TextView.setText
 * resolve to text for the current locale. setText has an int overload that does the lookup itself.
 * String.valueOf on a field yields only the number, so a method expecting a CharSequence needs
 * getString first.
 */
package com.dalderix.qingmei;

public final class R$string {
  public static final int about_title = 0x7f13001b;

  public static final int ancient = 0x7f13001c;

  /**
   * Not interchangeable with R$id.app_name (0x7f090074); only this value names text.
   */
  public static final int app_name = 0x7f13001e;

  public static final int app_version_label = 0x7f13001f;

  public static final int bought_order_activity = 0x7f13002a;

  public static final int desc_back = 0x7f130038;

  public static final int desc_logo = 0x7f130039;

  public static final int desc_preview_photo = 0x7f13003a;

  public static final int dialog_new_people_cancel = 0x7f13003c;

  public static final int dialog_new_people_content = 0x7f13003d;

  public static final int dialog_new_people_try = 0x7f13003e;

  /**
   * female, male, woman and man are four separate entries (0x4d, 0x6a, 0x1a7, 0x6b). No value
   * links female to woman, so each pair is chosen by name alone.
   */
  public static final int female = 0x7f13004d;

  public static final int filter_selector = 0x7f13004e;

  public static final int layout_picture_waiting = 0x7f13005c;

  public static final int look_large_photo = 0x7f13005e;

  public static final int male = 0x7f13006a;

  public static final int man = 0x7f13006b;

  public static final int mine_about = 0x7f130080;

  public static final int mine_policy = 0x7f130081;

  public static final int mine_service_terms = 0x7f130082;

  public static final int modern = 0x7f130083;

  public static final int more_temple_label = 0x7f130084;

  public static final int navigation_home_title = 0x7f1300bf;

  public static final int navigation_my_title = 0x7f1300c1;

  public static final int new_age_camera_activity = 0x7f1300c2;

  public static final int new_age_camera_anim = 0x7f1300c3;

  public static final int new_age_time_activity = 0x7f1300c4;

  public static final int new_home = 0x7f1300c5;

  public static final int new_pay_activity = 0x7f1300c6;

  /**
   * new_process_activity_first, _second and _third are consecutive (0xc7 to 0xc9) only because
   * first, second and third also sort in that order as text, unlike the numbered mipmaps.
   */
  public static final int new_process_activity_first = 0x7f1300c7;

  public static final int new_process_activity_second = 0x7f1300c8;

  public static final int new_process_activity_third = 0x7f1300c9;

  public static final int new_splash_activity_first = 0x7f1300ca;

  public static final int photo_apply_color = 0x7f1300de;

  public static final int photo_apply_color_tip = 0x7f1300df;

  public static final int photo_apply_filter = 0x7f1300e0;

  public static final int photo_apply_filter_tip = 0x7f1300e1;

  public static final int photo_apply_lipstick = 0x7f1300e2;

  public static final int photo_apply_lipstick_tip = 0x7f1300e3;

  public static final int private_policy = 0x7f1300ea;

  public static final int process_done = 0x7f1300eb;

  public static final int process_next = 0x7f1300ec;

  public static final int process_right_done = 0x7f1300ed;

  public static final int real_func_effects = 0x7f13013c;

  public static final int real_start_use = 0x7f13013d;

  public static final int register = 0x7f13013e;

  public static final int result_title_cartoon_face = 0x7f130140;

  public static final int result_title_color = 0x7f130141;

  public static final int result_title_template = 0x7f130142;

  public static final int save = 0x7f130146;

  public static final int sel_age_label = 0x7f130148;

  public static final int splash_dialog_agree = 0x7f13014c;

  public static final int splash_dialog_cancel = 0x7f13014d;

  public static final int splash_dialog_hello = 0x7f13014e;

  public static final int splash_dialog_hello_content = 0x7f13014f;

  public static final int splash_dialog_hello_tips = 0x7f130150;

  public static final int splash_dialog_loading = 0x7f130151;

  public static final int start_apply = 0x7f130164;

  public static final int temple_title = 0x7f130168;

  public static final int title_change_background = 0x7f130169;

  public static final int woman = 0x7f1301a7;

  /**
   * Private so no instance is ever made.
   */
  private R$string() {
  }
}
