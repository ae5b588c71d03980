/*
 * Recolors the lips in the photo at a path by passing the model's RGB components to TencentFaceApi
 * on the IO dispatcher, after showing loading. A null or empty error_msg sends the result to
 * filterLiveData, and otherwise error_msg goes to errorLiveData.
 */
package app.ai.transition

import androidx.lifecycle.viewModelScope
import app.ai.TencentFaceApi
import app.filter.PhotoFilterBaseViewModel
import com.dalderix.qingmei.main.model.PhotoFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeLipsViewModel : PhotoFilterBaseViewModel() {
    override fun applyFilter(filePath: String, info: PhotoFilterModel) {
        getFilterData(filePath, info)
    }

    fun getFilterData(filePath: String, model: PhotoFilterModel) {
        viewModelScope.launch {
            showLoading()
            withContext(Dispatchers.IO) {
                // rgbModel is asserted non-null, so a model without a color throws inside the
                // coroutine.
                val result = TencentFaceApi.changeLipsColor(filePath,model.rgbModel!!.r,model.rgbModel!!.g,model.rgbModel!!.b)
                if (result.error_msg.isNullOrEmpty()) {
                    filterLiveData.postValue(result)
                } else {
                    errorLiveData.postValue(result.error_msg)
                }
            }
        }
    }
}
