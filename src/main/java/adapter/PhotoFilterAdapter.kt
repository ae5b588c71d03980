/*
 * Shows photo filters in a list, one per model. Each item inflates adapter_photo_filter and gets
 * the model's image and text. The view's selected state follows the model's show flag.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.model.PhotoFilterModel

/**
 * One filter per item: its image and text; the selected one (show) is marked.
 */
class PhotoFilterAdapter : BaseQuickAdapter<PhotoFilterModel, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.adapter_photo_filter, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: PhotoFilterModel?) {
        // A null item is skipped, so the holder keeps whatever it last showed.
        if (item == null) {
            return
        }
        holder.setImageResource(R.id.ivFilterContent, item.img)
            .setText(R.id.tvFilter, item.text)
        // Rebound every time, so a recycled view never keeps another item's selection.
        holder.itemView.isSelected = item.show
    }
}
