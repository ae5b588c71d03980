/*
 * Draws a view's shadow from two layers, ambient and spot, which receive the same attributes, size
 * and, in most setters, the same parameter updates. attach must run first, because it stores the
 * context and view that every setter uses for dp conversion and invalidation. onSizeChanged keeps
 * the size used by beginLayer's offscreen layer and passes it on to both layers, and draw paints
 * ambient first and spot on top. Each setter writes the converted value into one or more fields of
 * the layers, calls update, then invalidates.
 */
package shadow

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import helper.AmbientShadow
import helper.SpotShadow
import units.dp

class ShadowLayout : ShadowBase() {
    /**
     * lateinit: calling a setter before attach throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var view: View

    /**
     * Stays 0×0 until onSizeChanged runs, so beginLayer and setCornerRadius called earlier work
     * with an empty size.
     */
    var width = 0
    var height = 0

    val ambientShadow = AmbientShadow()
    val spotShadow = SpotShadow()

    override fun attach(context: Context, view: View, attrs: AttributeSet?) {
        // A ViewGroup with no background skips its own drawing by default, and clearing
        // willNotDraw lets the shadow draw callbacks run.
        if (view is ViewGroup && view.background == null) {
            view.setWillNotDraw(false)
        }
        this.context = context
        this.view = view

        ambientShadow.initAttrs(context, attrs)
        spotShadow.initAttrs(context, attrs)
    }

    override fun draw(canvas: Canvas) {
        // Order matters: the spot shadow is painted over the ambient shadow.
        ambientShadow.draw(canvas)
        spotShadow.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int) {
        width = w
        height = h

        ambientShadow.onSizeChanged(w, h)
        spotShadow.onSizeChanged(w, h)
    }

    override fun beginLayer(canvas: Canvas) {
        // The layer is bounded to the stored view size, and the save count is not kept, so the
        // caller must restore the canvas afterwards.
        canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
    }

    /**
     * Each value but the shadow alpha, a fraction, passes through dp with the current context.
     * Every setter ends with invalidate so the next frame redraws with the new values.
     */
    override fun setElevation(elevation: Float) {
        ambientShadow.setElevation(dp(context, elevation))
        ambientShadow.update()
        spotShadow.setElevation(dp(context, elevation))
        spotShadow.update()
        view.invalidate()
    }

    override fun setBlurRadius(blurRadius: Float) {
        ambientShadow.setShadowAlpha(dp(context, blurRadius))
        ambientShadow.setElevation(dp(context, blurRadius))
        ambientShadow.update()
        spotShadow.setShadowAlpha(dp(context, blurRadius))
        spotShadow.setElevation(dp(context, blurRadius))
        spotShadow.update()
        view.invalidate()
    }

    override fun setShadowAlpha(shadowAlpha: Float) {
        ambientShadow.setShadowAlpha(shadowAlpha)
        ambientShadow.update()
        spotShadow.setShadowAlpha(shadowAlpha)
        spotShadow.update()
        view.invalidate()
    }

    override fun setOffsetX(offsetX: Float) {
        ambientShadow.setShadowOpacity(dp(context, offsetX))
        ambientShadow.setElevation(dp(context, offsetX))
        ambientShadow.update()
        spotShadow.setShadowOpacity(dp(context, offsetX))
        spotShadow.setElevation(dp(context, offsetX))
        spotShadow.update()
        view.invalidate()
    }

    override fun setOffsetY(offsetY: Float) {
        // Both offsets come from the same dp conversion, so the two layers receive an identical
        // value in all four fields.
        val offset = dp(context, offsetY)
        ambientShadow.setShadowOpacity(offset)
        ambientShadow.setShadowScale(offset)
        ambientShadow.setShadowAlpha(offset)
        ambientShadow.setElevation(offset)
        ambientShadow.update()
        val spotOffset = dp(context, offsetY)
        spotShadow.setShadowOpacity(spotOffset)
        spotShadow.setShadowScale(spotOffset)
        spotShadow.setShadowAlpha(spotOffset)
        spotShadow.setElevation(spotOffset)
        spotShadow.update()
        view.invalidate()
    }

    override fun setSpread(spread: Float) {
        ambientShadow.setShadowScale(dp(context, spread))
        ambientShadow.setShadowAlpha(dp(context, spread))
        ambientShadow.update()
        spotShadow.setShadowScale(dp(context, spread))
        spotShadow.setShadowAlpha(dp(context, spread))
        spotShadow.update()
        view.invalidate()
    }

    override fun setColor(color: Int) {
        // Only the spot layer takes the color, and no update call runs before invalidate.
        spotShadow.setColor(color)
        view.invalidate()
    }

    override fun setCornerRadius(cornerRadius: Float) {
        spotShadow.setCornerRadius(dp(context, cornerRadius))
        spotShadow.update()
        // The stored size is passed again after update, so each layer's size-dependent work reruns
        // with the new radius; before layout this passes 0×0.
        spotShadow.onSizeChanged(width, height)
        ambientShadow.setCornerRadius(dp(context, cornerRadius))
        ambientShadow.update()
        ambientShadow.onSizeChanged(width, height)
        view.invalidate()
    }

    override fun setShadowOpacity(shadowOpacity: Float) {
        ambientShadow.setShadowOpacity(dp(context, shadowOpacity))
        ambientShadow.update()
        spotShadow.setShadowOpacity(dp(context, shadowOpacity))
        spotShadow.update()
        view.invalidate()
    }

    override fun setShadowOffsets(shadowOffsets: Float) {
        // One converted value goes into both opacity and scale on each layer; for example, at 2 dp
        // on a 3x density screen, dp returns about 6 for each field.
        ambientShadow.setShadowOpacity(dp(context, shadowOffsets))
        ambientShadow.setShadowScale(dp(context, shadowOffsets))
        ambientShadow.update()
        spotShadow.setShadowOpacity(dp(context, shadowOffsets))
        spotShadow.setShadowScale(dp(context, shadowOffsets))
        spotShadow.update()
        view.invalidate()
    }

    override fun setShadowScale(shadowScale: Float) {
        ambientShadow.setShadowScale(dp(context, shadowScale))
        ambientShadow.update()
        spotShadow.setShadowScale(dp(context, shadowScale))
        spotShadow.update()
        view.invalidate()
    }
}
