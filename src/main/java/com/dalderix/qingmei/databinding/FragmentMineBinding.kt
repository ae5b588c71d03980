/*
 * Binds a view that is already inflated, rather than inflating one. bind looks up the about,
 * privacy and disclaimer rows and the version text, and fails at once if any is absent.
 */
package com.dalderix.qingmei.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class FragmentMineBinding private constructor(
    private val rootView: View,
    val llAboutUs: LinearLayout,
    val llPrivacy: LinearLayout,
    val llDisclaimer: LinearLayout,
    val tvVersion: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(root: View): FragmentMineBinding = FragmentMineBinding(
            root,
            root.findViewById<LinearLayout>(R.id.ll_about_us)!!,
            root.findViewById<LinearLayout>(R.id.ll_privacy)!!,
            root.findViewById<LinearLayout>(R.id.ll_disclaimer)!!,
            root.findViewById<TextView>(R.id.tvVersion)!!
        )
    }
}
