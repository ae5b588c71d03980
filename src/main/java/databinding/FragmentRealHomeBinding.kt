/*
 * Binds an already inflated home fragment view by finding its list and VIP label by id. bind
 * throws if either view is missing from the root.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class FragmentRealHomeBinding private constructor(
    private val rootView: View,
    val rvHome: RecyclerView,
    val ivVip: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(root: View) = FragmentRealHomeBinding(
            root, root.findViewById(R.id.rv_home)!!, root.findViewById(R.id.iv_vip)!!
        )
    }
}
