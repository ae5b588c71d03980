/*
 * View binding for the custom_toast layout. inflate builds the view and looks up its content
 * TextView, and fails at once if the layout lacks it.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dalderix.qingmei.R

class CustomToastBinding private constructor(private val rootView: View, val content: TextView) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CustomToastBinding {
            // When attachToParent is true and a parent is given, inflate returns the parent, so
            // rootView is the parent and content is found under it.
            val root = inflater.inflate(R.layout.custom_toast, parent, attachToParent)
            return CustomToastBinding(root, root.findViewById<TextView>(R.id.content)!!)
        }
    }
}
