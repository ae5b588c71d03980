/*
 * Groups attribute IDs from R$attr into one array per custom view and gives each array position a
 * named index. An array is passed where a view reads its attributes as a block, such as
 * obtainStyledAttributes. The index constants then pick single values out of the result, so each
 * index must match its attribute's position in the array.
 */
package com.dalderix.common;

public final class R$styleable {
    /**
     * Positions 0 to 3 hold gradient_bold, gradient_end_color, gradient_start_color and
     * gradient_text from R$attr, in ascending ID order.
     */
    public static final int[] GradientTextView = new int[]{2130969103, 2130969104, 2130969105, 2130969106};

    /**
     * Twelve entries, from index 0 border_color (2130968701) to index 11 mask_color (2130969325).
     * Each entry equals the R$attr field of the same name, in ascending ID order.
     */
    public static final int[] NiceImageView = new int[]{2130968701, 2130968702, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130969155, 2130969156, 2130969162, 2130969163, 2130969325};

    public static final int GradientTextView_gradient_bold = 0;

    public static final int GradientTextView_gradient_end_color = 1;

    public static final int GradientTextView_gradient_start_color = 2;

    public static final int GradientTextView_gradient_text = 3;

    /**
     * For example, NiceImageView_border_color is 0, and NiceImageView[0] is 2130968701, the value
     * of R$attr.border_color.
     */
    public static final int NiceImageView_border_color = 0;

    public static final int NiceImageView_border_width = 1;

    public static final int NiceImageView_corner_bottom_left_radius = 2;

    public static final int NiceImageView_corner_bottom_right_radius = 3;

    /**
     * corner_radius is index 4, between the bottom and top corner entries, because its ID
     * 2130968906 falls between theirs.
     */
    public static final int NiceImageView_corner_radius = 4;

    public static final int NiceImageView_corner_top_left_radius = 5;

    public static final int NiceImageView_corner_top_right_radius = 6;

    public static final int NiceImageView_inner_border_color = 7;

    public static final int NiceImageView_inner_border_width = 8;

    public static final int NiceImageView_is_circle = 9;

    public static final int NiceImageView_is_cover_src = 10;

    public static final int NiceImageView_mask_color = 11;

    private R$styleable() {
    }
}
