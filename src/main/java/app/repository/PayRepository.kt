package app.repository

import app.ai.ApiService
import app.util.JsonBodies
import com.blankj.utilcode.util.GsonUtils
import com.dalderix.qingmei.main.activity.base.net.BaseRepository
import com.dalderix.qingmei.main.activity.base.net.Result
import com.dalderix.qingmei.main.model.PayOrderInfo
import network.RetrofitClient

class PayRepository : BaseRepository() {

    /** Asks the backend for a pay order made from the params (userId, sku, payChannel). */
    suspend fun queryOrder(params: HashMap<String, Any?>): Result<PayOrderInfo> = call {
        RetrofitClient.getService(ApiService::class.java)
            .queryOrder(JsonBodies.toJsonBody(GsonUtils.toJson(params)))
    }
}
