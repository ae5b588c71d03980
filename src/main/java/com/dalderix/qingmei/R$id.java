/*
 * Assigns each id-type resource name a fixed int of the form 0x7f09xxxx; for example, 0x7f09004f
 * splits into package byte 0x7f, type byte 0x09 and entry 0x004f. Android uses such IDs to tag
 * views and can also use them for menu items and navigation destinations. Lookups such as
 * findViewById search only the tree they are called on and return null when nothing there carries
 * the ID. A name here can also exist in another resource type with a different value, as app_name,
 * nav_graph and mobile_navigation do.
 */
package com.dalderix.qingmei;

public final class R$id {
  /**
   * Name parts such as ad_, iv_, tv_, rv_ and ll_ carry no meaning in the value: nothing in
   * 0x7f09004f says what kind of view holds it. The cast or typed lookup applied to the result
   * must therefore match the element the layout really declares.
   */
  public static final int ad_contentPanel = 0x7f09004f;

  public static final int ad_title_creative_btn_layout = 0x7f090057;

  public static final int app_info = 0x7f090072;

  /**
   * Differs from R$string.app_name (0x7f13001e). This value tags an element and only the R$string
   * constant yields text, so the two are not interchangeable.
   */
  public static final int app_name = 0x7f090074;

  public static final int author_name = 0x7f090078;

  /**
   * bottom_navigation_view (0x7f09008c) and real_bottom_navigation_view (0x7f090246) are separate
   * IDs, as are the other real_ twins. A lookup of one never finds an element declared with the
   * other.
   */
  public static final int bottom_navigation_view = 0x7f09008c;

  public static final int btn_listitem_creative = 0x7f090095;

  public static final int btn_listitem_remove = 0x7f090096;

  public static final int btn_listitem_stop = 0x7f090097;

  public static final int card_view = 0x7f0900a5;

  public static final int clCamera = 0x7f0900b4;

  public static final int clFunContainer = 0x7f0900b5;

  public static final int cl_list = 0x7f0900b6;

  public static final int cl_real_list = 0x7f0900b7;

  public static final int ctlyt_content = 0x7f0900d3;

  public static final int fl_progressbar = 0x7f090118;

  public static final int fl_shakeview_container = 0x7f090119;

  public static final int homeFragment = 0x7f090133;

  public static final int icon_source_layout = 0x7f090139;

  public static final int imageView = 0x7f09013e;

  public static final int ivArc = 0x7f09014b;

  public static final int ivCamera = 0x7f09014c;

  public static final int ivCameraBtn = 0x7f09014d;

  public static final int ivFilterContent = 0x7f09014f;

  public static final int ivLipBg = 0x7f090151;

  public static final int ivLogo = 0x7f090152;

  public static final int ivPhoto = 0x7f090153;

  public static final int ivPreView = 0x7f090156;

  public static final int ivReversalBtn = 0x7f090157;

  public static final int ivStylePhoto = 0x7f090158;

  public static final int iv_back = 0x7f09015a;

  public static final int iv_background = 0x7f09015b;

  public static final int iv_camera = 0x7f09015c;

  public static final int iv_camera_text = 0x7f09015d;

  public static final int iv_end = 0x7f09015f;

  public static final int iv_hello = 0x7f090160;

  public static final int iv_listitem_dislike = 0x7f090161;

  public static final int iv_listitem_dislike_layout = 0x7f090162;

  public static final int iv_listitem_express = 0x7f090163;

  public static final int iv_listitem_icon = 0x7f090164;

  public static final int iv_listitem_image = 0x7f090165;

  /**
   * iv_listitem_image1 to image3 happen to follow iv_listitem_image at 0x166 to 0x168, but entries
   * elsewhere jump, as from iv_loading (0x16a) to iv_logo (0x16d). Groups of views should be
   * looked up from a list of these constants rather than by adding to one of them.
   */
  public static final int iv_listitem_image1 = 0x7f090166;

  public static final int iv_listitem_image2 = 0x7f090167;

  public static final int iv_listitem_image3 = 0x7f090168;

  public static final int iv_listitem_video = 0x7f090169;

  public static final int iv_loading = 0x7f09016a;

  public static final int iv_logo = 0x7f09016d;

  public static final int iv_next = 0x7f09016e;

  public static final int iv_real_avatar = 0x7f090173;

  public static final int iv_real_order_copy = 0x7f090174;

  public static final int iv_refund = 0x7f090175;

  public static final int iv_start = 0x7f090176;

  public static final int iv_style_pre = 0x7f090177;

  public static final int iv_top = 0x7f090178;

  public static final int iv_video = 0x7f090179;

  public static final int iv_vip = 0x7f09017a;

  public static final int iv_vip_card = 0x7f09017b;

  public static final int iv_vip_logo = 0x7f09017c;

  public static final int layout_background_title = 0x7f090181;

  public static final int layout_container = 0x7f090182;

  public static final int layout_image_group = 0x7f090183;

  public static final int layout_pic_apply_color = 0x7f090184;

  public static final int layout_pic_apply_filter = 0x7f090185;

  public static final int layout_pic_apply_lipstick = 0x7f090186;

  public static final int llSexOrAgeContainer = 0x7f090190;

  public static final int ll_func_selector = 0x7f090192;

  public static final int ll_get_same = 0x7f090193;

  public static final int ll_next = 0x7f090194;

  public static final int menu_empty = 0x7f0901b7;

  public static final int mineFragment = 0x7f0901bc;

  /**
   * Same name as R$navigation.mobile_navigation (0x7f100000) but a different value. Code that
   * loads a graph, such as NavController.setGraph, needs the R$navigation constant, while this one
   * tags an element.
   */
  public static final int mobile_navigation = 0x7f0901be;

  /**
   * Likewise differs from R$navigation.nav_graph (0x7f100001), so comparing the two ints is always
   * false.
   */
  public static final int nav_graph = 0x7f0901e1;

  public static final int nav_host_fragment = 0x7f0901e2;

  /**
   * navigation_home and navigation_notifications sit at adjacent entries 0x1eb and 0x1ec. An ID
   * compared against them matches only if it was declared under these exact names.
   */
  public static final int navigation_home = 0x7f0901eb;

  public static final int navigation_notifications = 0x7f0901ec;

  public static final int package_size = 0x7f090207;

  public static final int pb_progressbar = 0x7f090211;

  public static final int permissions_content = 0x7f090219;

  public static final int permissions_url = 0x7f09021a;

  public static final int player = 0x7f09021c;

  public static final int previewView = 0x7f090223;

  public static final int privacy_agreement = 0x7f090225;

  public static final int realHomeFragment = 0x7f090244;

  public static final int realMineFragment = 0x7f090245;

  public static final int real_bottom_navigation_view = 0x7f090246;

  public static final int real_mobile_navigation = 0x7f090247;

  public static final int real_nav_graph = 0x7f090248;

  public static final int real_nav_host_fragment = 0x7f090249;

  public static final int rvSelFilter = 0x7f09025e;

  public static final int rvTemple = 0x7f09025f;

  public static final int rv_content = 0x7f090260;

  public static final int rv_feed_ad_list = 0x7f090261;

  public static final int rv_real_account = 0x7f090262;

  public static final int splash_container = 0x7f090296;

  public static final int srl_fresh = 0x7f0902a5;

  public static final int templeLayout = 0x7f0902c5;

  public static final int text_idle = 0x7f0902cf;

  public static final int toolbar = 0x7f0902e8;

  public static final int topTitleBar = 0x7f0902eb;

  public static final int tt_ad_logo = 0x7f0902f7;

  public static final int tvAgeLabel = 0x7f09030a;

  public static final int tvFilter = 0x7f09030d;

  public static final int tvMan = 0x7f09030e;

  public static final int tvMes = 0x7f09030f;

  public static final int tvMoreTemple = 0x7f090310;

  public static final int tvPhotoFilterBg = 0x7f090311;

  public static final int tvSave = 0x7f090312;

  public static final int tvStyleText = 0x7f090313;

  public static final int tvVersion = 0x7f090315;

  public static final int tvWoman = 0x7f090316;

  public static final int tv_about = 0x7f090317;

  public static final int tv_agree = 0x7f090318;

  public static final int tv_cancel = 0x7f09031f;

  public static final int tv_confirm = 0x7f090320;

  public static final int tv_content = 0x7f090321;

  public static final int tv_listitem_ad_desc = 0x7f090329;

  public static final int tv_listitem_ad_source = 0x7f09032a;

  public static final int tv_listitem_ad_title = 0x7f09032b;

  public static final int tv_next = 0x7f09032e;

  public static final int tv_policy = 0x7f090331;

  public static final int tv_progress = 0x7f090332;

  public static final int tv_real_about = 0x7f090333;

  public static final int tv_real_amount = 0x7f090334;

  public static final int tv_real_amount_tip = 0x7f090335;

  public static final int tv_real_contact_us = 0x7f090336;

  public static final int tv_real_order = 0x7f090337;

  public static final int tv_real_pay_date = 0x7f090338;

  public static final int tv_real_pay_type_title = 0x7f090339;

  public static final int tv_real_policy = 0x7f09033a;

  public static final int tv_real_refund = 0x7f09033b;

  public static final int tv_real_service_terms = 0x7f09033c;

  public static final int tv_right_done = 0x7f09033d;

  public static final int tv_service_terms = 0x7f090340;

  public static final int tv_source_desc_layout = 0x7f090342;

  public static final int tv_style_name = 0x7f090343;

  public static final int tv_tips = 0x7f090344;

  public static final int tv_try = 0x7f090347;

  public static final int tv_type_tip = 0x7f090348;

  public static final int tv_type_title = 0x7f090349;

  /**
   * tvVersion (0x7f090315), tv_version (0x7f09034a) and version_name (0x7f090356) are three
   * unrelated IDs despite their similar names; a lookup finds only the one the layout declared.
   */
  public static final int tv_version = 0x7f09034a;

  public static final int tv_vip = 0x7f09034b;

  public static final int version_name = 0x7f090356;

  public static final int videoView = 0x7f090359;

  public static final int viewPager = 0x7f09035d;

  public static final int view_line = 0x7f09035e;

  public static final int vv_real_home_banner = 0x7f090367;

  public static final int vv_real_item = 0x7f090368;

  public static final int webview_container = 0x7f090369;

  /**
   * Private so the class stays a holder of static constants and is never instantiated.
   */
  private R$id() {
  }
}
