/*
 * Binds a list of RealHomeModel items as two kinds of row: looping video rows and full-span
 * section title rows. onItemViewType picks type 1 when an item's isSection flag is set and 0
 * otherwise, and each key registered in init maps to a listener that creates and binds that row's
 * holder. A video row first shows a still frame taken from the item's raw resource as a cover. It
 * then starts looping playback and hides the cover once the player reports that video rendering
 * has begun.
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
import com.dalderix.qingmei.real.home.model.RealHomeModel
import databinding.HomeSectionItemBinding
import databinding.HomeVideoItemBinding
import com.chad.library.adapter4.BaseMultiItemAdapter

class HomeAdapter(data: MutableList<RealHomeModel>) : BaseMultiItemAdapter<RealHomeModel>(data) {
    init {
        // The keys 0 and 1 must match what the lambda passed to onItemViewType returns.
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<RealHomeModel, VideoViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VideoViewHolder {
                return VideoViewHolder(HomeVideoItemBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // A null item leaves the recycled holder showing whatever it was last bound to.
            override fun onBind(holder: VideoViewHolder, position: Int, data: RealHomeModel?) {
                if (data == null) {
                    return
                }

                // data.background becomes the last path segment of an android.resource URI, so it
                // must name a resource in this app's own package.
                val uri = Uri.parse("android.resource://${context.packageName}/${data.background}")
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(context, uri)
                // frameAtTime may return null, and setImageBitmap(null) then leaves the cover
                // empty.
                val bitmap: Bitmap? = retriever.frameAtTime
                holder.binding.cover.setImageBitmap(bitmap)
                // The retriever is released only after the frame has been taken; the bitmap stays
                // in use as the cover.
                retriever.release()

                holder.binding.videoView.apply {
                    setVideoURI(uri)
                    // Once the player is prepared, the white background and the visible cover keep
                    // the still frame on screen until real video frames arrive.
                    setOnPreparedListener { player ->
                        setBackgroundColor(Color.WHITE)
                        holder.binding.cover.visibility = View.VISIBLE
                        player.start()
                        player.isLooping = true
                        // The cover is hidden only on MEDIA_INFO_VIDEO_RENDERING_START, so no
                        // blank surface shows between start and the first decoded frame.
                        player.setOnInfoListener { _, what, _ ->
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                setBackgroundColor(Color.TRANSPARENT)
                                holder.binding.cover.visibility = View.GONE
                            }
                            // Returning true marks every info event as handled.
                            true
                        }
                    }
                    // start() is called right after setting the URI, and the prepared listener
                    // starts the player again once it is ready.
                    start()
                }
            }
        }).addItemType(1, SectionDelegate())
            .onItemViewType { position, list -> if (list[position].isSection) 1 else 0 }
    }

    class VideoViewHolder(val binding: HomeVideoItemBinding) : RecyclerView.ViewHolder(binding.root)

    class SectionViewHolder(val binding: HomeSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds section header rows, which show only the item's sectionTitle.
     */
    class SectionDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<RealHomeModel, SectionViewHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SectionViewHolder {
            return SectionViewHolder(HomeSectionItemBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBind(holder: SectionViewHolder, position: Int, data: RealHomeModel?) {
            if (data == null) {
                return
            }
            holder.binding.title.text = data.sectionTitle
        }

        /**
         * Returns true whatever the type, so section rows span every column in a grid or staggered
         * layout.
         */
        override fun isFullSpanItem(itemType: Int): Boolean {
            return true
        }
    }

    companion object
}
