/*
 * Checks the properties TDTracker attaches to events, read from the last event
 * ThinkingAnalyticsSDK recorded. The stored isStrategyA flag picks the strategy label. The
 * attribution JSON picks is_nature: "organic" gives one label, and channel_x gives another and is
 * also sent as user_source. With no attribution stored, is_nature is left out entirely.
 */
package com.dalderix.common.tracker

import cache.SpUtils
import cn.thinkingdata.android.ThinkingAnalyticsSDK
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TDTrackerTest {

    private fun lastEventProperties(): JSONObject =
        ThinkingAnalyticsSDK.getTrackedEvents().last().getJSONObject("properties")

    @Test
    fun eventsCarryStrategyAndOrganicSource() {
        SpUtils.getInstance().put("isStrategyA", true)
        SpUtils.getInstance().put("attribution", """{"info":{"result":"organic"}}""")
        TDTracker.trackPageShow("home")
        val properties = lastEventProperties()
        assertEquals("home", properties.getString("page_name"))
        assertEquals("策略A", properties.getString("user_AB"))
        assertEquals("自然量", properties.getString("is_nature"))
    }

    @Test
    fun boughtUsersGetTheirSourceAndStrategyB() {
        SpUtils.getInstance().put("attribution", """{"info":{"result":"channel_x"}}""")
        // This test sets no isStrategyA flag and expects the B label under user_source_plan.
        TDTracker.apiTrack(4, "step", "bg.png")
        val properties = lastEventProperties()
        assertEquals("策略B", properties.getString("user_source_plan"))
        assertEquals("买量", properties.getString("is_nature"))
        assertEquals("channel_x", properties.getString("user_source"))
    }

    @Test
    fun withoutAttributionNoSourceIsSent() {
        TDTracker.trackPopShow("dialog")
        assertFalse(lastEventProperties().has("is_nature"))
    }

    @Test
    fun colorizeAndLipstickAreReportedUnderTheirOwnEvents() {
        // Enter type 5 is reported under apply_color, and trackLipStick under lip_stick; each is
        // checked by the event name.
        TDTracker.apiTrack(5, "step")
        assertEquals("apply_color", ThinkingAnalyticsSDK.getTrackedEvents().last().getString("#event_name"))
        TDTracker.trackLipStick("step")
        assertEquals("lip_stick", ThinkingAnalyticsSDK.getTrackedEvents().last().getString("#event_name"))
    }
}
