/*
 * Requests a payment order for a SKU and a channel through PayRepository, and publishes the
 * returned order info in payOrderInfo. The user id comes from the cached "user_info" entry in
 * SpUtils. A failed result shows its exception message as a toast.
 */
package app.ai.transition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.PayRepository
import cache.SpUtils
import app.util.ToastHelper
import com.dalderix.qingmei.main.activity.base.net.Result
import com.dalderix.qingmei.main.model.PayOrderInfo
import com.dalderix.qingmei.real.model.UserInfoModel
import kotlinx.coroutines.launch

class PayWebViewViewModel : BaseViewModel() {
    var payChannel: String = ""
    var repository: PayRepository = PayRepository()
    var payOrderInfo: MutableLiveData<PayOrderInfo> = MutableLiveData()

    fun queryPayOrderInfo(sku: Int, payChannel: String) {
        val userInfoModel = SpUtils.getInstance().getUserInfo("user_info", UserInfoModel::class.java)
        val params = HashMap<String, Any?>()
        params["userId"] = userInfoModel.userId
        params["sku"] = sku
        params["payChannel"] = payChannel
        // Holds the most recently requested channel, and each later call overwrites it.
        this.payChannel = payChannel
        viewModelScope.launch {
            val result = repository.queryOrder(params)
            if (result is Result.Success) {
                // Assigned directly rather than posted, because viewModelScope runs on the main
                // dispatcher. data is asserted non-null.
                payOrderInfo.value = result.data!!
            } else if (result is Result.Error) {
                ToastHelper.show(result.exception.message)
            }
        }
    }

}
