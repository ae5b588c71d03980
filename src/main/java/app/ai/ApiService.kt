package app.ai

import android.util.Base64
import app.util.JsonBodies
import com.blankj.utilcode.util.GsonUtils
import com.dalderix.qingmei.main.activity.base.net.BaseResponse
import com.dalderix.qingmei.main.model.PayOrderInfo
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.io.File

/**
 * The AI image services and the backend, under the base_url setting.
 */
interface ApiService {

    /** colorize, cartoonize, body_seg or merge_face; the reply is the service's JSON. */
    @POST("ai/{name}")
    fun image(@Path("name") name: String, @Body body: RequestBody): Call<ResponseBody>

    @POST("ai/change_age")
    fun changeAge(@Body body: RequestBody): Call<AgeResult>

    @POST("api/pay/order")
    suspend fun queryOrder(@Body body: RequestBody): BaseResponse<PayOrderInfo>
}

/**
 * A JSON body with the file's bytes in base64 under "image", and the given fields.
 */
internal fun imageBody(filePath: String, vararg fields: Pair<String, Any>): RequestBody {
    val image = Base64.encodeToString(File(filePath).readBytes(), Base64.NO_WRAP)
    return JsonBodies.toJsonBody(GsonUtils.toJson(mapOf("image" to image, *fields)))
}
