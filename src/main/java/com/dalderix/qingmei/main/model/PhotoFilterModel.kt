/*
 * Mutable filter entry whose colour, age info and web image URL default to null.
 */
package com.dalderix.qingmei.main.model

import age.AgeInfo

data class PhotoFilterModel(
    var index: Int,
    var code: Int,
    var img: Int,
    var text: String,
    var show: Boolean,
    var rgbModel: rgbModel? = null,
    var ageInfo: AgeInfo? = null,
    var httpImgUrl: String? = null
)
