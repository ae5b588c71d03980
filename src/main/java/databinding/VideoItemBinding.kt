/*
 * Inflates the video row layout and keeps its root, its cover ImageView and its VideoView, each
 * looked up by id. inflate throws if the layout lacks either one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class VideoItemBinding private constructor(
    private val rootView: View,
    val cover: ImageView,
    val videoView: VideoView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VideoItemBinding {
            val root = inflater.inflate(R.layout.video_item, parent, attachToParent)
            return VideoItemBinding(root, root.findViewById(R.id.cover)!!, root.findViewById(R.id.videoView)!!)
        }
    }
}
