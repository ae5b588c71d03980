/*
 * Lists mipmap resource IDs of the form 0x7f0fxxxx, for images loaded with setImageResource or
 * ContextCompat.getDrawable. Many names form numbered families, and the shown values follow the
 * names in text order rather than numeric order. Any mapping from a number to an image therefore
 * has to be an explicit table of these constants.
 */
package com.dalderix.qingmei;

public final class R$mipmap {
  /**
   * ai_man_1 through ai_man_6 run from 0x0000 to 0x0005 and ai_woman_1 continues at 0x0006. Adding
   * 6 to ai_man_1 lands on ai_woman_1 instead of failing.
   */
  public static final int ai_man_1 = 0x7f0f0000;

  public static final int ai_man_2 = 0x7f0f0001;

  public static final int ai_man_3 = 0x7f0f0002;

  public static final int ai_man_4 = 0x7f0f0003;

  public static final int ai_man_5 = 0x7f0f0004;

  public static final int ai_man_6 = 0x7f0f0005;

  public static final int ai_woman_1 = 0x7f0f0006;

  public static final int ai_woman_2 = 0x7f0f0007;

  public static final int ai_woman_3 = 0x7f0f0008;

  public static final int ai_woman_4 = 0x7f0f0009;

  public static final int ai_woman_5 = 0x7f0f000a;

  public static final int ai_woman_6 = 0x7f0f000b;

  /**
   * bg_template_be_1 is 0x000c, but bg_template_be_2 is 0x0015, not 0x000d, because 0x000d belongs
   * to bg_template_be_10. So bg_template_be_1 + (n - 1) returns be_10 for n = 2, and a loop over
   * the seventeen templates needs each constant listed.
   */
  public static final int bg_template_be_1 = 0x7f0f000c;

  public static final int bg_template_be_10 = 0x7f0f000d;

  public static final int bg_template_be_11 = 0x7f0f000e;

  public static final int bg_template_be_12 = 0x7f0f000f;

  public static final int bg_template_be_13 = 0x7f0f0010;

  public static final int bg_template_be_14 = 0x7f0f0011;

  public static final int bg_template_be_15 = 0x7f0f0012;

  public static final int bg_template_be_16 = 0x7f0f0013;

  public static final int bg_template_be_17 = 0x7f0f0014;

  public static final int bg_template_be_2 = 0x7f0f0015;

  public static final int bg_template_be_3 = 0x7f0f0016;

  public static final int bg_template_be_4 = 0x7f0f0017;

  public static final int bg_template_be_5 = 0x7f0f0018;

  public static final int bg_template_be_6 = 0x7f0f0019;

  public static final int bg_template_be_7 = 0x7f0f001a;

  public static final int bg_template_be_8 = 0x7f0f001b;

  public static final int bg_template_be_9 = 0x7f0f001c;

  /**
   * change_lips_base and change_lips_base_select differ by one entry (0x1d, 0x1e), but
   * change_lips_select sits at 0x25, between red and tomato. A selected image therefore cannot be
   * derived from its normal one by arithmetic.
   */
  public static final int change_lips_base = 0x7f0f001d;

  public static final int change_lips_base_select = 0x7f0f001e;

  public static final int change_lips_cherry = 0x7f0f001f;

  public static final int change_lips_coral_pink = 0x7f0f0020;

  public static final int change_lips_flame_orange = 0x7f0f0021;

  public static final int change_lips_peach_pink = 0x7f0f0022;

  public static final int change_lips_pumpkin = 0x7f0f0023;

  public static final int change_lips_red = 0x7f0f0024;

  public static final int change_lips_select = 0x7f0f0025;

  public static final int change_lips_tomato = 0x7f0f0026;

  public static final int change_lips_watermelon = 0x7f0f0027;

  public static final int ic_about = 0x7f0f0028;

  public static final int ic_arrow_left = 0x7f0f0029;

  public static final int ic_arrow_right = 0x7f0f002a;

  public static final int ic_copy = 0x7f0f002c;

  public static final int ic_logo = 0x7f0f0030;

  public static final int ic_logo_title = 0x7f0f0031;

  public static final int ic_mine_background = 0x7f0f0032;

  public static final int ic_mine_menu_background = 0x7f0f0033;

  public static final int ic_pay_ali = 0x7f0f0035;

  public static final int ic_pay_wechat = 0x7f0f0036;

  public static final int ic_photo_apply_color = 0x7f0f0037;

  public static final int ic_photo_apply_filter = 0x7f0f0038;

  public static final int ic_photo_apply_lipstick = 0x7f0f0039;

  public static final int ic_policy = 0x7f0f003a;

  public static final int ic_real_about = 0x7f0f003b;

  public static final int ic_real_ai_change_face = 0x7f0f003c;

  public static final int ic_real_ai_change_face_tip = 0x7f0f003d;

  public static final int ic_real_anime_portrait = 0x7f0f003e;

  public static final int ic_real_anime_portrait_tip = 0x7f0f003f;

  public static final int ic_real_bought_record_bg = 0x7f0f0040;

  public static final int ic_real_change_background = 0x7f0f0041;

  public static final int ic_real_change_background_tip = 0x7f0f0042;

  public static final int ic_real_change_time = 0x7f0f0043;

  public static final int ic_real_change_time_tip = 0x7f0f0044;

  public static final int ic_real_contact = 0x7f0f0045;

  public static final int ic_real_func_tip = 0x7f0f0046;

  public static final int ic_real_home_banner = 0x7f0f0047;

  public static final int ic_real_order = 0x7f0f0048;

  public static final int ic_real_play = 0x7f0f0049;

  public static final int ic_real_policy = 0x7f0f004a;

  public static final int ic_real_refund = 0x7f0f004b;

  public static final int ic_real_service_terms = 0x7f0f004c;

  public static final int ic_real_vip_card = 0x7f0f004d;

  public static final int ic_real_vip_logo = 0x7f0f004e;

  public static final int ic_refund = 0x7f0f004f;

  public static final int ic_refund_dealing = 0x7f0f0050;

  public static final int ic_selector = 0x7f0f0051;

  public static final int ic_service_terms = 0x7f0f0052;

  public static final int icon_arc = 0x7f0f0053;

  public static final int icon_camera = 0x7f0f0054;

  public static final int icon_camera_reversal = 0x7f0f0055;

  /**
   * These names are ordered as text: icon_eighteen 0x57, icon_fifty 0x58, icon_forty 0x59, then
   * icon_sixty 0x6a, icon_ten 0x6b and icon_thirty 0x6c. The IDs do not rise with the number the
   * name spells.
   */
  public static final int icon_eighteen = 0x7f0f0057;

  public static final int icon_fifty = 0x7f0f0058;

  public static final int icon_forty = 0x7f0f0059;

  public static final int icon_home_no = 0x7f0f005a;

  public static final int icon_home_sel = 0x7f0f005b;

  public static final int icon_left_label = 0x7f0f005c;

  public static final int icon_member = 0x7f0f005d;

  public static final int icon_my_no = 0x7f0f005e;

  public static final int icon_my_sel = 0x7f0f005f;

  public static final int icon_pass_camera = 0x7f0f0060;

  public static final int icon_photo_default = 0x7f0f0061;

  /**
   * The filter icons follow text order too: _11, _13, _15 and _17 take 0x62 to 0x65, while _2 and
   * _9 come after them at 0x66 and 0x67.
   */
  public static final int icon_photo_filter_11 = 0x7f0f0062;

  public static final int icon_photo_filter_13 = 0x7f0f0063;

  public static final int icon_photo_filter_15 = 0x7f0f0064;

  public static final int icon_photo_filter_17 = 0x7f0f0065;

  public static final int icon_photo_filter_2 = 0x7f0f0066;

  public static final int icon_photo_filter_9 = 0x7f0f0067;

  public static final int icon_reward_ad_extra_photo = 0x7f0f0068;

  public static final int icon_right_label = 0x7f0f0069;

  public static final int icon_sixty = 0x7f0f006a;

  public static final int icon_ten = 0x7f0f006b;

  public static final int icon_thirty = 0x7f0f006c;

  public static final int new_people_bg = 0x7f0f006d;

  public static final int new_people_vip = 0x7f0f006e;

  public static final int single_temple_left = 0x7f0f0071;

  public static final int single_temple_right = 0x7f0f0072;

  public static final int splash_camera_text = 0x7f0f0073;

  public static final int splash_dialog_bg = 0x7f0f0074;

  public static final int splash_dialog_hello = 0x7f0f0075;

  public static final int splash_start = 0x7f0f0076;

  public static final int splash_top_bg = 0x7f0f0077;

  /**
   * Private so the constant holder cannot be instantiated.
   */
  private R$mipmap() {
  }
}
