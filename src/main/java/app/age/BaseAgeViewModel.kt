package app.age

import androidx.lifecycle.MutableLiveData
import app.ai.AgeResult
import app.base.BaseViewModel
import com.dalderix.qingmei.main.model.PhotoFilterModel

abstract class BaseAgeViewModel : BaseViewModel() {
    val ageLiveData = MutableLiveData<AgeResult>()
    val messageLiveData = MutableLiveData<String?>()

    abstract fun loadAgeData(filePath: String, info: PhotoFilterModel)
}
