/*
 * Face swap screen built on BasePhotoFilterActivity. It supplies the picked photo's path from the
 * intent, four face templates as filter models, and AiFaceViewModel as the filter. start opens it
 * with the path as an extra.
 */
package com.dalderix.qingmei.main.activity

import android.content.Intent
import androidx.activity.viewModels
import app.ai.transition.AiFaceViewModel
import cache.SpUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.activity.base.BasePhotoFilterActivity
import com.dalderix.qingmei.main.model.PhotoFilterModel

/**
 * AI face swap: the photo merged with one of the four face templates the AI service serves.
 */
class AiFaceActivity : BasePhotoFilterActivity() {

    private val aiFaceViewModel: AiFaceViewModel by viewModels()

    /**
     * Type 2 is the same number CameraActivity uses to open face swap.
     */
    override fun getEnterType(): Int = 2

    /**
     * An absent extra gives an empty path.
     */
    override fun getFilePath(): String = intent.getStringExtra("filePath").orEmpty()

    // Templates 1 to 4 under the base_url setting; the first starts selected.
    override fun buildFilterModels(): ArrayList<PhotoFilterModel> {
        val baseUrl = SpUtils.getInstance().getString("base_url")
        // For it = 3 this gives index 2, code 3 and the URL base_url + "templates/face/3.png".
        // base_url is joined with no separator, so it is expected to end in /.
        return (1..4).mapTo(ArrayList()) {
            PhotoFilterModel(
                index = it - 1,
                code = it,
                img = R.drawable.shape_face_template,
                text = getString(R.string.face_template_name, it),
                show = it == 1,
                httpImgUrl = "${baseUrl}templates/face/$it.png"
            )
        }
    }

    override fun getFilterViewModel(): AiFaceViewModel = aiFaceViewModel

    companion object {
        fun start(filePath: String) {
            val intent = Intent(Utils.getApp(), AiFaceActivity::class.java)
            intent.putExtra("filePath", filePath)
            ActivityUtils.startActivity(intent)
        }
    }
}
