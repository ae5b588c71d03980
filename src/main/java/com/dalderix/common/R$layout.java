/*
 * Holds resource IDs for layout files, the kind passed to setContentView or
 * LayoutInflater.inflate.
 */
package com.dalderix.common;

public final class R$layout {
    public static final int dialog_loading = 2131492927;

    public static final int dialog_permission = 2131492929;

    public static final int layout_top_bar = 2131492951;

    /**
     * The ps_ layouts run from 2131493025 to 2131493030, with 2131493029 unused here;
     * ps_item_grid_image then jumps to 2131493037.
     */
    public static final int ps_custom_bottom_nav_bar = 2131493025;

    public static final int ps_custom_complete_selected_layout = 2131493026;

    public static final int ps_custom_fragment_preview = 2131493027;

    public static final int ps_custom_fragment_selector = 2131493028;

    public static final int ps_custom_title_bar = 2131493030;

    public static final int ps_item_grid_image = 2131493037;

    private R$layout() {
    }
}
