/*
 * Lists four background templates, one row each, labelled by number. Each template's picture URL
 * is built from the saved base_url. Tapping a row opens CameraActivity with type 4 and that row's
 * URL. The adapter uses the URL list only for the click target.
 */
package com.dalderix.qingmei.main.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cache.SpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.home.model.HomeTemplateModel

/**
 * The background templates the stand-in server serves, one row each; a tap goes on to the photo
 * for that template (type 4).
 */
class TempleListActivity : BaseActivity() {

    companion object {
        fun start() {
            ActivityUtils.startActivity(Intent(Utils.getApp(), TempleListActivity::class.java))
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_temple_list)
        val baseUrl = SpUtils.getInstance().getString("base_url")
        // With base_url B, entry 3 points at B + "templates/background/3.png", so B must end in
        // "/" for the path to join.
        val templates = (1..4).map { HomeTemplateModel(baseUrl + "templates/background/$it.png") }
        val list = findViewById<RecyclerView>(R.id.rvTemple)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = TemplateAdapter(templates)
    }

    private class TemplateAdapter(private val templates: List<HomeTemplateModel>) :
        RecyclerView.Adapter<TemplateAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById<TextView>(R.id.tv_style_name)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_background_template, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Rows are named by position + 1, so the first row reads template 1, matching the 1..4
            // range used for the URLs.
            holder.name.text = holder.itemView.context.getString(R.string.background_template_name, position + 1)
            // The listener captures templates[position] at bind time, and a rebind replaces it.
            holder.itemView.setOnClickListener { CameraActivity.start(4, templates[position].picUrl) }
        }

        override fun getItemCount(): Int = templates.size
    }
}
