/*
 * Fits age-change view models to the ImageFilter role. applyFilter hands straight to the
 * subclass's loadAgeData. resultImage maps each AgeResult posted to ageLiveData to its base64
 * image, and errorMessage is messageLiveData itself.
 */
package app.age

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ai.AgeResult
import app.base.BaseViewModel
import app.filter.ImageFilter
import com.dalderix.qingmei.main.model.PhotoFilterModel

abstract class BaseAgeViewModel : BaseViewModel(), ImageFilter {
    val ageLiveData = MutableLiveData<AgeResult>()
    val messageLiveData = MutableLiveData<String?>()
    override val resultImage = ageLiveData.map { it.image }
    override val errorMessage = messageLiveData

    abstract fun loadAgeData(filePath: String, info: PhotoFilterModel)

    override fun applyFilter(filePath: String, info: PhotoFilterModel) = loadAgeData(filePath, info)
}
