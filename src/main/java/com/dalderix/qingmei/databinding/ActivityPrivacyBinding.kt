/*
 * View binding for activity_privacy. inflate builds the layout with no parent and looks up the
 * title bar and web container, and fails at once if either is missing.
 */
package com.dalderix.qingmei.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.dalderix.common.ui.widgets.TitleBar
import com.dalderix.qingmei.R

class ActivityPrivacyBinding private constructor(
    private val rootView: View,
    val titleBar: TitleBar,
    val webContainer: FrameLayout
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPrivacyBinding {
            // With a null parent, the root's layout_ attributes from the XML are not applied until
            // the view is placed in a container.
            val root = inflater.inflate(R.layout.activity_privacy, null, false)
            return ActivityPrivacyBinding(
                root,
                root.findViewById<TitleBar>(R.id.title_bar)!!,
                root.findViewById<FrameLayout>(R.id.web_container)!!
            )
        }
    }
}
