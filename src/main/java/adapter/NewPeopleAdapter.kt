package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.dalderix.qingmei.R

/**
 * Shows each feed ad of the new-user dialog plainly: its title and description. The list is the
 * dialog's own, refilled in place before notifyDataSetChanged; the activity is not needed for
 * plain ads.
 */
class NewPeopleAdapter(
    activity: FragmentActivity?,
    private val ads: MutableList<GMNativeAd>
) : RecyclerView.Adapter<NewPeopleAdapter.AdViewHolder>() {

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.tv_title)!!
        val description: TextView = view.findViewById<TextView>(R.id.tv_content)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        return AdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_people_ad, parent, false))
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val ad = ads[position]
        holder.title.text = ad.title
        holder.description.text = ad.description
    }

    override fun getItemCount(): Int = ads.size
}
