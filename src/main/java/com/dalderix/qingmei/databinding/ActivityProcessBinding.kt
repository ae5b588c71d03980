/*
 * View binding for activity_process. inflate builds the layout with no parent and looks up the
 * pager, the action text, and the skip and next buttons. Both buttons are kept as plain Views, so
 * only View methods such as click listeners are available on them.
 */
package com.dalderix.qingmei.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.dalderix.qingmei.R

class ActivityProcessBinding private constructor(
    private val rootView: View,
    val viewPager: ViewPager2,
    val actionText: TextView,
    val skipButton: View,
    val nextButton: View
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityProcessBinding {
            val root = inflater.inflate(R.layout.activity_process, null, false)
            // Each findViewById takes its type from the constructor parameter. A missing view
            // fails on !!, and a view of another class fails with a ClassCastException here.
            return ActivityProcessBinding(
                root,
                root.findViewById(R.id.viewPager)!!,
                root.findViewById(R.id.action_text)!!,
                root.findViewById(R.id.skip_button)!!,
                root.findViewById(R.id.next_button)!!
            )
        }
    }
}
