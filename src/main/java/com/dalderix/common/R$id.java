/*
 * Holds integer view IDs of the kind passed to findViewById. All values are distinct and rise in
 * the order the names are listed. The ordering is by character code, so capital letters sort
 * before '_' and '_' before lowercase letters.
 */
package com.dalderix.common;

public final class R$id {
    public static final int bottom_nar_bar = 2131296395;

    public static final int btnCheck = 2131296401;

    public static final int cb_original = 2131296423;

    /**
     * ivEditor (2131296590) and ivPicture (2131296596) come before iv_back (2131296602) because
     * 'E' and 'P' are below '_'.
     */
    public static final int ivEditor = 2131296590;

    public static final int ivPicture = 2131296596;

    public static final int iv_back = 2131296602;

    public static final int iv_loading_in = 2131296619;

    public static final int iv_loading_out = 2131296620;

    public static final int magical = 2131296670;

    /**
     * The ps_ names form one run from 2131296812 to 2131296826; no field here uses 2131296821.
     */
    public static final int ps_complete_select = 2131296812;

    public static final int ps_iv_arrow = 2131296813;

    public static final int ps_iv_delete = 2131296814;

    public static final int ps_iv_left_back = 2131296815;

    public static final int ps_rl_album_bg = 2131296816;

    public static final int ps_rl_album_click = 2131296817;

    public static final int ps_tv_cancel = 2131296818;

    public static final int ps_tv_complete = 2131296819;

    public static final int ps_tv_editor = 2131296820;

    public static final int ps_tv_preview = 2131296822;

    public static final int ps_tv_select_num = 2131296823;

    public static final int ps_tv_selected = 2131296824;

    public static final int ps_tv_selected_word = 2131296825;

    public static final int ps_tv_title = 2131296826;

    public static final int recycler = 2131296843;

    public static final int rl_title_bar = 2131296856;

    public static final int select_click_area = 2131296888;

    public static final int status_bar = 2131296942;

    /**
     * Both statusbarutil_ names follow status_bar because status_bar's '_' (95) is below 'b' (98).
     * Their IDs are 2131296942, 2131296943 and 2131296944.
     */
    public static final int statusbarutil_fake_status_bar_view = 2131296943;

    public static final int statusbarutil_translucent_view = 2131296944;

    public static final int title_bar = 2131296994;

    public static final int title_bar_line = 2131296995;

    public static final int top_status_bar = 2131297005;

    /**
     * tvCheck (2131297036) precedes tv_agree (2131297048) because 'C' is code 67 and '_' is 95.
     */
    public static final int tvCheck = 2131297036;

    public static final int tv_agree = 2131297048;

    public static final int tv_cancel = 2131297055;

    public static final int tv_content = 2131297057;

    public static final int tv_current_data_time = 2131297058;

    public static final int tv_data_empty = 2131297060;

    public static final int tv_loading = 2131297068;

    public static final int tv_media_tag = 2131297069;

    public static final int tv_right_text = 2131297086;

    public static final int tv_share = 2131297089;

    public static final int tv_title = 2131297093;

    private R$id() {
    }
}
