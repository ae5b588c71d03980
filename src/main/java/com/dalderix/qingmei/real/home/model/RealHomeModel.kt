/*
 * Immutable display data for one entry; isSection becomes true once sectionTitle holds any
 * non-whitespace text.
 */
package com.dalderix.qingmei.real.home.model

data class RealHomeModel(
    val title: String = "",
    val background: Int = 0,
    val backgroundTipBlur: Int = 0,
    val backgroundTipStr: String = "",
    val activity: Class<*>?= null,
    val sectionTitle: String = "", // 如果有 则是章节标题
    val lottieRes: String = "",
    ) {
    val isSection: Boolean get() = !sectionTitle.isBlank()
}
