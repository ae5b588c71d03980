package com.dalderix.qingmei.main.activity.base

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.PhotoFilterAdapter
import app.common.BitmapDecoder
import app.filter.ImageFilter
import app.util.ToastHelper
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.model.PhotoFilterModel

/**
 * The photo with its filters below: the default-selected filter runs at start and a tap runs the
 * tapped one. Each result is kept under the enter type and the filter's index, so a second tap
 * shows it again without a new request.
 */
abstract class BasePhotoFilterActivity : TencentApiCacheActivity() {

    private val adapter = PhotoFilterAdapter()
    private lateinit var preview: ImageView

    // The filter whose request runs; its result is kept under this index.
    private var runningIndex = 0

    abstract fun getEnterType(): Int

    abstract fun getFilePath(): String

    abstract fun buildFilterModels(): ArrayList<PhotoFilterModel>

    abstract fun getFilterViewModel(): ImageFilter

    override fun initView() {
        setContentView(R.layout.activity_photo_filter)
        preview = findViewById<ImageView>(R.id.ivPreView)!!
        preview.setImageBitmap(BitmapFactory.decodeFile(getFilePath()))
        val filterList = findViewById<RecyclerView>(R.id.rvSelFilter)!!
        filterList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        filterList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> select(adapter.items[position]) }
    }

    override fun initData() {
        getFilterViewModel().resultImage.observe(this) { image ->
            hideLoading()
            putResult(getEnterType(), runningIndex, image.orEmpty())
            showImage(image)
        }
        getFilterViewModel().errorMessage.observe(this) { message ->
            hideLoading()
            ToastHelper.show(message)
        }
        adapter.submitList(buildFilterModels())
        adapter.items.firstOrNull { it.show }?.let { select(it) }
    }

    private fun select(model: PhotoFilterModel) {
        adapter.items.forEach { it.show = it === model }
        adapter.notifyDataSetChanged()
        val result = getResult(getEnterType(), model.index)
        if (result.isNotEmpty()) {
            showImage(result)
            return
        }
        runningIndex = model.index
        showLoading()
        getFilterViewModel().applyFilter(getFilePath(), model)
    }

    private fun showImage(image: String?) {
        preview.setImageBitmap(BitmapDecoder.decode(image))
    }
}
