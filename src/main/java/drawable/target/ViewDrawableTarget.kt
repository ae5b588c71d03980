package drawable.target

import android.view.View

/**
 * A drawable callback that is also tied to a single view.
 */
interface ViewDrawableTarget<T : View> : DrawableCallback {

    /** Gets the [View] for this target. */
    fun getView(): T
}
