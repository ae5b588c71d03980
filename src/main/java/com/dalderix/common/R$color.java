/*
 * Holds resource IDs for color entries. Only the IDs are kept here; the color values themselves
 * are looked up through the app resources at run time.
 */
package com.dalderix.common;

public final class R$color {
    /**
     * Fields are listed in ascending name order and the IDs rise with them, but not by one each
     * time: 2131099697 here, then 2131099699. No ID can be worked out from its neighbour.
     */
    public static final int color_0F84B76E = 2131099697;

    public static final int color_2B431B = 2131099699;

    public static final int color_3F3F3F = 2131099700;

    public static final int color_414141 = 2131099701;

    public static final int color_53575E = 2131099703;

    public static final int color_5D3417 = 2131099705;

    public static final int color_8084B76E = 2131099708;

    public static final int color_84B76E = 2131099709;

    public static final int color_8BBF74 = 2131099710;

    public static final int color_9B9B9B = 2131099711;

    public static final int color_A8E090 = 2131099713;

    public static final int color_C6F0B4 = 2131099716;

    public static final int color_C8F2B7 = 2131099717;

    public static final int color_D5D5D5 = 2131099719;

    public static final int color_E1F4DA = 2131099722;

    public static final int color_E9C2A5 = 2131099723;

    public static final int color_ECFFE3 = 2131099724;

    public static final int color_F0DDC3 = 2131099727;

    public static final int color_F5F5F5 = 2131099728;

    public static final int color_F9FCF9 = 2131099729;

    public static final int color_FBFFF9 = 2131099730;

    public static final int color_FF3F3F3F = 2131099731;

    /**
     * white follows the color_ fields because 'w' sorts after 'c'. Its ID is 633 above
     * color_FF3F3F3F (2131100364 - 2131099731).
     */
    public static final int white = 2131100364;

    private R$color() {
    }
}
