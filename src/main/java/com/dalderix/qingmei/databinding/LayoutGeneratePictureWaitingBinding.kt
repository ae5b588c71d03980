/*
 * View binding for layout_generate_picture_waiting. inflate builds the layout with no parent and
 * looks up the progress text, the progress bar and the loading animation image. Any missing view
 * fails at once on !!, so the caller gets all three or an exception.
 */
package com.dalderix.qingmei.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class LayoutGeneratePictureWaitingBinding private constructor(
    private val rootView: View,
    val progressText: TextView,
    val progressBar: ProgressBar,
    val loadingAnimation: ImageView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LayoutGeneratePictureWaitingBinding {
            // With a null parent, the root's layout_ attributes are not applied until it is added
            // to a container.
            val root = inflater.inflate(R.layout.layout_generate_picture_waiting, null, false)
            return LayoutGeneratePictureWaitingBinding(
                root,
                root.findViewById<TextView>(R.id.progress_text)!!,
                root.findViewById<ProgressBar>(R.id.progress_bar)!!,
                root.findViewById<ImageView>(R.id.loading_animation)!!
            )
        }
    }
}
