/*
 * A single-item adapter that plays one looping clip from the app's raw dress resource and ignores
 * the bound item. It implements FullSpanAdapterType so its row spans every column, and it reports
 * one fixed view type for every position. Binding grabs a still frame as a cover, starts looping
 * playback and hides the cover once rendering starts.
 */
package feed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalderix.qingmei.R
import databinding.VideoItemBinding
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.chad.library.adapter4.fullspan.FullSpanAdapterType

class VideoAdapter : BaseSingleItemAdapter<Any, VideoAdapter.VideoViewHolder>(), FullSpanAdapterType {

    class VideoViewHolder(
        parent: ViewGroup,
        val binding: VideoItemBinding = VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(parent)
    }

    /**
     * item is never read, so every bind shows the same resource whatever data is set.
     */
    override fun onBindViewHolder(holder: VideoViewHolder, item: Any?) {
        val uri = Uri.parse("android.resource://${context.packageName}/${R.raw.dress}")
        val retriever = MediaMetadataRetriever()
        // Each bind builds and releases a new retriever, so scrolling the row back into view
        // decodes the cover frame again.
        retriever.setDataSource(context, uri)
        val bitmap: Bitmap? = retriever.frameAtTime
        holder.binding.cover.setImageBitmap(bitmap)
        retriever.release()

        holder.binding.videoView.apply {
            setVideoURI(uri)
            // When preparation finishes, the white background and the visible cover stay on screen
            // while the player starts looping.
            setOnPreparedListener { player ->
                setBackgroundColor(Color.WHITE)
                holder.binding.cover.visibility = View.VISIBLE
                player.start()
                player.isLooping = true
                // Only MEDIA_INFO_VIDEO_RENDERING_START hides the cover, and returning true marks
                // every info event as handled.
                player.setOnInfoListener { _, what, _ ->
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        setBackgroundColor(Color.TRANSPARENT)
                        holder.binding.cover.visibility = View.GONE
                    }
                    true
                }
            }
            start()
        }
    }

    /**
     * Returns the constant for every position, so every row of this adapter uses the one
     * VideoViewHolder type.
     */
    override fun getItemViewType(position: Int, list: List<Any>): Int {
        return VIEW_TYPE_VIDEO
    }
    companion object {
        const val VIEW_TYPE_VIDEO = 268436822
    }
}
