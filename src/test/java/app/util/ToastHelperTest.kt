/*
 * Checks ToastHelper. Non-empty text shows up in the custom toast layout's content view, while an
 * empty string and null both leave no toast.
 */
package app.util

import android.widget.TextView
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun showsTheCustomToastWithTheText() {
        ToastHelper.show("保存成功")
        val toast = ShadowToast.getLatestToast()
        // The toast carries a custom view, so its text is read from R.id.content rather than from
        // the toast itself.
        assertEquals("保存成功", toast.view!!.findViewById<TextView>(R.id.content)!!.text)
    }

    @Test
    fun emptyTextShowsNothing() {
        ToastHelper.show("")
        ToastHelper.show(null)
        assertNull(ShadowToast.getLatestToast())
    }
}
