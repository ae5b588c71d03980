/*
 * Lists layout resource IDs of the form 0x7f0cxxxx, each naming an XML tree that setContentView or
 * LayoutInflater.inflate turns into views. LayoutInflater.inflate with a parent and attachToRoot
 * false gives the root layout parameters from that parent without adding it. Passing a null parent
 * instead drops the root's own layout_ attributes.
 */
package com.dalderix.qingmei;

public final class R$layout {
  public static final int activity_about = 0x7f0c001c;

  public static final int activity_big_image = 0x7f0c001d;

  public static final int activity_camera = 0x7f0c001e;

  public static final int activity_login = 0x7f0c001f;

  /**
   * activity_main (0x7f0c0020) and activity_real_main (0x7f0c0027) are separate trees. The R$id
   * constants a caller looks up afterwards resolve only if they are declared in whichever tree it
   * inflated.
   */
  public static final int activity_main = 0x7f0c0020;

  public static final int activity_pay_webview = 0x7f0c0021;

  public static final int activity_payment = 0x7f0c0022;

  public static final int activity_photo_filter = 0x7f0c0023;

  public static final int activity_privacy = 0x7f0c0024;

  public static final int activity_process = 0x7f0c0025;

  public static final int activity_real_bought_order = 0x7f0c0026;

  public static final int activity_real_main = 0x7f0c0027;

  public static final int activity_result = 0x7f0c0028;

  public static final int activity_splash = 0x7f0c0029;

  public static final int activity_temple_list = 0x7f0c002a;

  public static final int activity_temple_single = 0x7f0c002b;

  public static final int adapter_photo_filter = 0x7f0c002c;

  public static final int dialog_new_people = 0x7f0c0040;

  public static final int dialog_splash = 0x7f0c0042;

  public static final int fragment_home = 0x7f0c0043;

  public static final int fragment_mine = 0x7f0c0044;

  public static final int fragment_real_home = 0x7f0c0045;

  public static final int fragment_real_mine = 0x7f0c0046;

  public static final int include_item_background_template_title = 0x7f0c0047;

  public static final int include_item_func_selector = 0x7f0c0048;

  public static final int include_item_mine_tip_pic = 0x7f0c0049;

  public static final int include_temple_layout = 0x7f0c004a;

  public static final int item_background_template = 0x7f0c004b;

  public static final int item_image_style = 0x7f0c004c;

  public static final int item_mine_tip = 0x7f0c004d;

  public static final int item_process_banner = 0x7f0c004e;

  public static final int item_real_home_banner = 0x7f0c004f;

  public static final int item_real_home_func = 0x7f0c0050;

  public static final int item_real_home_title = 0x7f0c0051;

  public static final int item_real_mine_bought_order = 0x7f0c0052;

  public static final int item_real_top_view = 0x7f0c0053;

  public static final int item_reward_ad_extra_look_photo = 0x7f0c0054;

  public static final int item_reward_ad_extra_unlock_vip = 0x7f0c0055;

  public static final int layout_generate_picture_waiting = 0x7f0c0056;

  public static final int listitem_ad_download_btn_layout = 0x7f0c0058;

  public static final int listitem_ad_group_pic = 0x7f0c0059;

  public static final int listitem_ad_icon_source_layout = 0x7f0c005a;

  public static final int listitem_ad_large_pic = 0x7f0c005b;

  public static final int listitem_ad_large_video = 0x7f0c005c;

  public static final int listitem_ad_native_express = 0x7f0c005d;

  public static final int listitem_ad_small_pic = 0x7f0c005e;

  public static final int listitem_ad_title_creative_btn_layout = 0x7f0c005f;

  public static final int listitem_ad_vertical_pic = 0x7f0c0060;

  public static final int listitem_normal = 0x7f0c0061;

  /**
   * toast_layout's entry, 0x00bc, lies far past the previous 0x0061, so these layouts cannot be
   * walked as a numeric range.
   */
  public static final int toast_layout = 0x7f0c00bc;

  /**
   * Private so this holder of constants is never instantiated.
   */
  private R$layout() {
  }
}
