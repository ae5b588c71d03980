/*
 * Holds resource IDs for two styles; the style contents are not in this class.
 */
package com.dalderix.common;

public final class R$style {
    public static final int textStyle_16_black = 2132018242;

    public static final int textStyle_20_black = 2132018245;

    private R$style() {
    }
}
