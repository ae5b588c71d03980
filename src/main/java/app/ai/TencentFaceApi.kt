package app.ai

import age.AgeInfo
import network.RetrofitClient
import java.io.IOException

object TencentFaceApi {

    /**
     * Blocking. The reply, or null when the file cannot be read, the request fails or the status
     * is not 2xx.
     */
    fun changeAge(filePath: String, ageInfo: AgeInfo): AgeResult? {
        return try {
            RetrofitClient.getService(ApiService::class.java)
                .changeAge(imageBody(filePath, "age" to ageInfo.age)).execute().body()
        } catch (e: IOException) {
            null
        }
    }
}
