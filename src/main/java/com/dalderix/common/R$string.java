/*
 * Holds resource IDs for string entries, the kind passed to getString.
 */
package com.dalderix.common;

public final class R$string {
    public static final int dialog_agree = 2131951675;

    public static final int dialog_refuse = 2131951679;

    public static final int loading_text = 2131951709;

    public static final int permission_imei = 2131951827;

    /**
     * permission_imei_self is one above permission_imei, since it extends that name and sorts
     * right after it.
     */
    public static final int permission_imei_self = 2131951828;

    public static final int permission_store_camera = 2131951829;

    public static final int permission_store_self = 2131951830;

    public static final int picture_all = 2131951844;

    public static final int picture_done = 2131951845;

    public static final int request_permission = 2131951935;

    private R$string() {
    }
}
