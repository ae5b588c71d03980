/*
 * Holds one bitmap inside a Binder, and getBitmap returns it unchanged.
 */
package app.util

import android.graphics.Bitmap
import android.os.Binder

class BitmapHolder(private val bitmap: Bitmap) : Binder() {
    fun getBitmap(): Bitmap {
        return bitmap
    }
}
