/*
 * Inflates the home section row layout into a binding that holds its root view and the title
 * label, found by id. inflate throws if the layout has no title view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class HomeSectionItemBinding private constructor(private val rootView: View, val title: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeSectionItemBinding {
            val root = inflater.inflate(R.layout.home_section_item, parent, attachToParent)
            return HomeSectionItemBinding(root, root.findViewById(R.id.title)!!)
        }
    }
}
