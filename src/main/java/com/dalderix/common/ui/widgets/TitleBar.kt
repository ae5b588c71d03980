package com.dalderix.common.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.dalderix.common.R

/** Top bar of a screen: a back button that finishes the screen and a title. */
class TitleBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val tvTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_bar, this, true)
        tvTitle = findViewById<TextView>(R.id.tv_title)!!
        findViewById<View>(R.id.iv_back)!!.setOnClickListener {
            ActivityUtils.getActivityByContext(context)?.finish()
        }
    }

    /** Pads the bar by the status bar's height when true, for a screen drawn under the status bar. */
    fun setStatusBarHeight(statusBar: Boolean) {
        setPadding(paddingLeft, if (statusBar) BarUtils.getStatusBarHeight() else 0, paddingRight, paddingBottom)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }
}
