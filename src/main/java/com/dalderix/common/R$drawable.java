/*
 * Holds resource IDs for drawable entries, listed in ascending name order with IDs rising
 * alongside. The IDs are not contiguous: picture_waiting is 79 above loading.
 */
package com.dalderix.common;

public final class R$drawable {
    public static final int loading = 2131230869;

    public static final int picture_waiting = 2131230948;

    public static final int progressbar_bg = 2131230949;

    public static final int progressbar_color = 2131230950;

    public static final int selector_picture_checkbox = 2131231013;

    public static final int selector_picture_preview = 2131231014;

    /**
     * From shape_button to shape_lesson_progress_bar the IDs run one apart (2131231018 to
     * 2131231022), then jump to 2131231026 at shape_picture_corner.
     */
    public static final int shape_button = 2131231018;

    public static final int shape_dialog_bg = 2131231019;

    public static final int shape_dialog_button_cancel = 2131231020;

    public static final int shape_dialog_button_sure = 2131231021;

    public static final int shape_lesson_progress_bar = 2131231022;

    public static final int shape_picture_corner = 2131231026;

    public static final int shape_picture_grey_oval_normal = 2131231027;

    public static final int shape_picture_not_select = 2131231028;

    private R$drawable() {
    }
}
