/*
 * Base for photo filter view models whose replies come as BaiDuBaseResponse of BaiDuFaceModel.
 * resultImage maps each posted response to its result's merge_image. errorMessage is
 * errorLiveData, and subclasses supply applyFilter.
 */
package app.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.BaseViewModel
import com.dalderix.qingmei.main.model.BaiDuBaseResponse
import com.dalderix.qingmei.main.model.BaiDuFaceModel
import com.dalderix.qingmei.main.model.PhotoFilterModel

abstract class PhotoFilterBaseViewModel : BaseViewModel(), ImageFilter {
    val resultLiveData = MutableLiveData<BaiDuBaseResponse<BaiDuFaceModel>>()
    val errorLiveData = MutableLiveData<String>()
    override val resultImage = resultLiveData.map { it.result.merge_image }
    override val errorMessage = errorLiveData

    abstract override fun applyFilter(filePath: String, info: PhotoFilterModel)
}
