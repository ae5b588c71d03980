/*
 * Runs the image process selected by the model's code on the photo at a path through
 * TencentFaceApi on the IO dispatcher. A result with an empty error_msg goes to photoLiveData, and
 * one with a message sends that message to errorLiveData. A null result posts nothing.
 */
package app.ai.transition

import androidx.lifecycle.viewModelScope
import app.ai.TencentFaceApi
import app.filter.PhotoFilterBaseViewModel
import com.dalderix.qingmei.main.model.PhotoFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoFilterViewModel : PhotoFilterBaseViewModel() {
    override fun applyFilter(filePath: String, info: PhotoFilterModel) {
        getFilterData(filePath, info.code)
    }

    fun getFilterData(filePath: String, type: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = TencentFaceApi.processImage(filePath, type)
                if (result != null) {
                    if (result.error_msg.isNullOrEmpty()) {
                        photoLiveData.postValue(result)
                    } else {
                        errorLiveData.postValue(result.error_msg)
                    }
                }
            }
        }
    }
}
