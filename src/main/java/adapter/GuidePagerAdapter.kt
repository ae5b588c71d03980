/*
 * Feeds the onboarding pages to a RecyclerView, one item per GuidePage. Each item inflates
 * item_guide_page with the activity's inflater, and binding sets the page's image and title
 * resources by position.
 */
package adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalderix.qingmei.R
import guide.OnboardingConfig.GuidePage

/** One onboarding page per item: its image and title. */
class GuidePagerAdapter(private val activity: Activity, private val pages: List<GuidePage>) :
    RecyclerView.Adapter<GuidePagerAdapter.PageHolder>() {

    /**
     * Both views are looked up once per inflated item. The !! makes a layout without guide_image
     * or guide_title fail at creation rather than at bind time.
     */
    class PageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.guide_image)!!
        val title: TextView = view.findViewById(R.id.guide_title)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(LayoutInflater.from(activity).inflate(R.layout.item_guide_page, parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.setImageResource(pages[position].imageRes)
        holder.title.setText(pages[position].titleRes)
    }

    override fun getItemCount() = pages.size
}
