/*
 * Decodes an image file at a reduced size, using a sample size chosen from its bounds and the
 * requested width and height.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.blankj.utilcode.util.ImageUtils

object BitmapFileDecoder {
    fun decodeSampled(path: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // The first pass only reads the image dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        options.inJustDecodeBounds = false
        options.inSampleSize = ImageUtils.calculateInSampleSize(options, reqWidth, reqHeight)
        return BitmapFactory.decodeFile(path, options)
    }
}
