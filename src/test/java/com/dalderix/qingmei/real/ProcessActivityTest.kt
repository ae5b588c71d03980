package com.dalderix.qingmei.real

import android.os.Looper
import android.view.View
import android.widget.TextView
import cache.SpUtils
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProcessActivityTest {

    private fun openedUrl() =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("url")

    @Test
    fun nextStepsToTheLastPageThenOpensStrategyAPage() {
        SpUtils.getInstance().put("isStrategyA", true)
        val activity = Robolectric.buildActivity(ProcessActivity::class.java).setup().get()
        val next = activity.findViewById<View>(R.id.next_button)!!
        next.performClick(); next.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("立即体验", activity.findViewById<TextView>(R.id.action_text)!!.text)
        next.performClick()
        assertEquals("https://web.example/h5/", openedUrl())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipOpensStrategyBPage() {
        val activity = Robolectric.buildActivity(ProcessActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.skip_button)!!.performClick()
        assertEquals("https://web.example/h5_1/", openedUrl())
        assertTrue(activity.isFinishing)
    }
}
