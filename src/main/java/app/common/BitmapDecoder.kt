package app.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

object BitmapDecoder {
    /**
     * Decodes a base64 image; null when the text is null, not base64 or not an image.
     */
    fun decode(base64: String?): Bitmap? {
        if (base64 == null) return null
        return try {
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
