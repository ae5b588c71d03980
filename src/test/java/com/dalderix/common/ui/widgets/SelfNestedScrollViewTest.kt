/*
 * Feeds SelfNestedScrollView a down, a move and an up touch in turn and checks the scroll
 * callback. Down and move each report scrolling, and up reports the end. It also checks the app
 * name string resource.
 */
package com.dalderix.common.ui.widgets

import android.os.SystemClock
import android.view.MotionEvent
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelfNestedScrollViewTest {

    @Test
    fun liftEndsTheScrollAndEveryOtherTouchScrolls() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<String>()
        val view = SelfNestedScrollView(context)
        view.setOnScrollCallBack(object : SelfNestedScrollView.OnScrollCallBack {
            override fun onScrolling() { events.add("scrolling") }
            override fun onScrollEnd() { events.add("end") }
        })
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            // Each event is stamped with the current uptime at point 0,0. Only the action differs,
            // and that alone drives which callback fires.
            view.onTouchEvent(MotionEvent.obtain(now, now, action, 0f, 0f, 0))
        }
        assertEquals(listOf("scrolling", "scrolling", "end"), events)
        assertEquals("照片特效", context.getString(R.string.app_name))
    }
}
