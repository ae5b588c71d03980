/*
 * Turns a string into an OkHttp request body typed as application/json.
 */
package app.util

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object JsonBodies {
    fun toJsonBody(value: String): RequestBody = value.toRequestBody("application/json".toMediaType())
}
