/*
 * Holds image result strings keyed by type and index for the activities that extend this class.
 * Types 0, 1 and 3 each have their own map. Type 2 is split by the current gender code, so the
 * gender set through setGenderCode decides which map both putResult and getResult use. Switching
 * gender leaves both maps intact.
 */
package com.dalderix.qingmei.main.activity.base

import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.main.model.Gender

abstract class TencentApiCacheActivity : BaseActivity() {

    private val resultsType0 = HashMap<Int, String>()
    private val resultsType1 = HashMap<Int, String>()
    private val resultsType3 = HashMap<Int, String>()

    // 分别定义类型为2时的性别区分
    private var genderCode = Gender.WOMAN_CODE.code
    private val resultsMan = HashMap<Int, String>()
    private val resultsWoman = HashMap<Int, String>()

    /**
     * Types outside 0 to 3 are ignored, and a repeated index overwrites the earlier string.
     */
    fun putResult(type: Int, index: Int, resultImg: String) {
        when (type) {
            0 -> resultsType0[index] = resultImg
            1 -> resultsType1[index] = resultImg
            2 -> {
                if (genderCode == Gender.WOMAN_CODE.code) {
                    resultsWoman[index] = resultImg
                } else {
                    resultsMan[index] = resultImg
                }
            }

            3 -> {
                resultsType3[index] = resultImg
            }
        }
    }

    /**
     * Returns an empty string for an unknown type or for an index that was never stored.
     */
    fun getResult(type: Int, index: Int): String {
        return when (type) {
            0 -> resultsType0[index]
            1 -> resultsType1[index]
            2 -> {
                if (genderCode == Gender.WOMAN_CODE.code) {
                    resultsWoman[index]
                } else {
                    resultsMan[index]
                }
            }

            3 -> {
                resultsType3[index]
            }

            else -> null
        }.orEmpty()
    }

    fun getGenderCode(): Int {
        return genderCode
    }

    fun setGenderCode(code: Int) {
        genderCode = code
    }
}
