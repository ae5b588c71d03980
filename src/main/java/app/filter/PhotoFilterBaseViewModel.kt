package app.filter

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dalderix.qingmei.main.model.BaiDuBaseResponse
import com.dalderix.qingmei.main.model.BaiDuFaceModel
import com.dalderix.qingmei.main.model.PhotoFilterModel

abstract class PhotoFilterBaseViewModel : BaseViewModel() {
    val resultLiveData = MutableLiveData<BaiDuBaseResponse<BaiDuFaceModel>>()
    val errorLiveData = MutableLiveData<String>()

    abstract fun applyFilter(filePath: String, info: PhotoFilterModel)
}
