/*
 * Feeds the inherited photo-filter screen with six age presets and with the extras it was launched
 * with. Each preset pairs a gradient drawable with an age from a parallel list, and only the first
 * preset has show set. The activity hands its TimeAgeViewModel to the base through
 * getFilterViewModel. On each resume it records a page view while a stored flag is unset. The
 * companion start method writes the file path and enter type under the same keys the getters read.
 */
package com.dalderix.qingmei.main.activity

import android.content.Intent
import androidx.activity.viewModels
import age.AgeInfo
import app.ai.transition.TimeAgeViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.activity.base.BasePhotoFilterActivity
import com.dalderix.qingmei.main.model.PhotoFilterModel
import com.dalderix.common.tracker.TDTracker
import cache.SpUtils

class TimeAgeActivity : BasePhotoFilterActivity() {

    override fun getEnterType(): Int {
        // Falls back to 0 when the extra was not supplied.
        return intent.getIntExtra("enterType", 0)
    }

    override fun getFilePath(): String {
        return intent.getStringExtra("filePath").orEmpty()
    }

    //filterModels
    override fun buildFilterModels(): ArrayList<PhotoFilterModel> {
        val gradientDrawableStyles = arrayListOf(
            R.drawable.gradient_gray_bg,
            R.drawable.gradient_rose_red_bg,
            R.drawable.gradient_warm_yellow_bg,
            R.drawable.gradient_light_cream_bg,
            R.drawable.gradient_lavender_bg,
            R.drawable.gradient_pink_pink_bg,
        )
        val ages = arrayListOf(
            10L,
            18L,
            30L,
            40L,
            50L,
            60L,
        )
        val filterModels = ArrayList<PhotoFilterModel>()
        // The loop is bounded by the drawable list but also reads ages at the same index, so both
        // lists must keep the same length; for example, index 2 gives the warm yellow drawable
        // with text "30" and age 30.
        for (index in 0 until gradientDrawableStyles.size) {
            val defFlag = index == 0
            val ageFilter = PhotoFilterModel(
                index = index,
                code = index,
                img = gradientDrawableStyles[index],
                text = "${ages[index]}",
                show = defFlag,
                rgbModel =  null,
                ageInfo = AgeInfo().apply {
                    age = ages[index]
                },
            )
            filterModels.add(ageFilter)
        }
        return filterModels
    }

    //ViewModel
    val timeAgeViewModel: TimeAgeViewModel by viewModels()

    override fun getFilterViewModel(): TimeAgeViewModel {
        return timeAgeViewModel
    }

    override fun onResume() {
        super.onResume()
        // The page view is sent only while getBoolean returns false for this key, so once the key
        // is stored as true, tracking stops.
        if (!SpUtils.getInstance().getBoolean("is_not_new_people")) {
            /**
             * 页面浏览
             */
            TDTracker.trackPageShow(resources.getString(R.string.new_age_time_activity))
        }
    }

    companion object {

        /*
         *跳转参考
         */
        fun start(filePath: String, enterType: Int) {
            val context = Utils.getApp()
            val intent = Intent(context, TimeAgeActivity::class.java)
            intent.putExtra("filePath", filePath)
            intent.putExtra("enterType", enterType)
            ActivityUtils.startActivity(intent)
        }
    }
}
