/*
 * Sends an image to a remote age-change call and passes the outcome to LiveData fields inherited
 * from BaseAgeViewModel. loadAgeData pulls the age settings out of the filter model. fetchAgeData
 * then runs the request on the IO dispatcher inside viewModelScope, so clearing the ViewModel
 * cancels the work.
 */
package app.ai.transition

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.ai.TencentFaceApi
import app.age.BaseAgeViewModel
import age.AgeInfo
import com.dalderix.qingmei.main.model.PhotoFilterModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimeAgeViewModel : BaseAgeViewModel() {
    /**
     * info.ageInfo must be non-null. A null value throws before any request starts.
     */
    override fun loadAgeData(filePath: String, info: PhotoFilterModel) {
        fetchAgeData(filePath, info.ageInfo!!)
    }

    fun fetchAgeData(filePath: String, ageInfo: AgeInfo) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val ageResult = TencentFaceApi.changeAge(filePath, ageInfo)
                // A null result posts to neither LiveData, so observers get no update.
                if (ageResult!=null){
                    // A null or empty message counts as success. Any message text goes to
                    // messageLiveData instead of the result.
                    if (ageResult.message.isNullOrEmpty()) {
                        Log.e("asdf","api成功")
                        ageLiveData.postValue(ageResult)
                    } else {
                        Log.e("asdf","api失败")
                        messageLiveData.postValue(ageResult.message)
                    }
                }
            }
        }
    }
}
