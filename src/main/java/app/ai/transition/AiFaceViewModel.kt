/*
 * Merges a face image into the photo at a path through AiImageApi on the IO dispatcher, then
 * parses the JSON reply with Gson into a BaiDuBaseResponse. A zero error_code posts the whole
 * response to the inherited resultLiveData, and any other code posts error_msg to errorLiveData.
 */
package app.ai.transition

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ai.AiImageApi
import app.filter.PhotoFilterBaseViewModel
import com.blankj.utilcode.util.GsonUtils
import com.dalderix.qingmei.main.model.BaiDuBaseResponse
import com.dalderix.qingmei.main.model.BaiDuFaceModel
import com.dalderix.qingmei.main.model.PhotoFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiFaceViewModel : PhotoFilterBaseViewModel() {
    override fun applyFilter(filePath: String, info: PhotoFilterModel) {
        // httpImgUrl is asserted non-null, so a model without it throws before any request starts.
        getAiFaceData(filePath, info.httpImgUrl!!)
    }

    fun getAiFaceData(filePath: String, facePath: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val json = AiImageApi.mergeFace(filePath, facePath)
                // A null reply from mergeFace posts nothing, so observers get neither a result nor
                // an error.
                if (json != null) {
                    val response: BaiDuBaseResponse<BaiDuFaceModel> =
                        GsonUtils.fromJson<BaiDuBaseResponse<BaiDuFaceModel>>(
                            json,
                            FaceResponseType().type
                        )
                    if (response.error_code == 0) {
                        resultLiveData.postValue(response)
                    } else {
                        errorLiveData.postValue(response.error_msg)
                    }
                    Log.e("asdf", "$response")
                }
            }
        }
    }
}
