package com.dalderix.qingmei.main.model

/**
 * The gender a face swap result is kept under, by its code.
 */
enum class Gender(val code: Int) {
    MAN_CODE(1),
    WOMAN_CODE(2)
}
