package app.ai

import network.RetrofitClient
import java.io.IOException

/**
 * Blocking calls to the AI image services. Each returns the JSON reply, or null when the file
 * cannot be read, the request fails or the status is not 2xx.
 */
object AiImageApi {

    fun colorize(filePath: String): String? = post("colorize", filePath)

    fun cartoonize(filePath: String): String? = post("cartoonize", filePath)

    /** The person cut out of the photo; the background is composed by the caller. */
    fun changeBackground(filePath: String): String? = post("body_seg", filePath)

    /** facePath is the face template's URL. */
    fun mergeFace(filePath: String, facePath: String): String? =
        post("merge_face", filePath, "template" to facePath)

    private fun post(name: String, filePath: String, vararg fields: Pair<String, Any>): String? {
        return try {
            val response = RetrofitClient.getService(ApiService::class.java)
                .image(name, imageBody(filePath, *fields)).execute()
            if (response.isSuccessful) response.body()?.string() else null
        } catch (e: IOException) {
            null
        }
    }
}
