/*
 * Main-thread callbacks that report a drawable load starting, succeeding or failing, each with a
 * drawable that may be null.
 */
package drawable.target

import android.graphics.drawable.Drawable
import androidx.annotation.MainThread

interface DrawableCallback {

    @MainThread
    fun onStart(drawable: Drawable?)

    @MainThread
    fun onSuccess(drawable: Drawable?)

    @MainThread
    fun onError(drawable: Drawable?)
}
