package com.dalderix.qingmei.splash

import android.content.Intent
import android.widget.TextView
import com.dalderix.common.webView.RobustWebView
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import android.webkit.WebView as SystemWebView

@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {

    private fun open(type: Int): PrivacyActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
    }

    // X5 runs on the system web view when it has no X5 core, as here; Robolectric records its loads.
    private fun PrivacyActivity.webView() = getBinding().webContainer.getChildAt(0) as RobustWebView
    private fun PrivacyActivity.systemWebView() = webView().view as SystemWebView

    @Test
    fun eachTypeLoadsItsPageAndTitle() {
        val pages = listOf(
            Triple(0, "http://127.0.0.1:8765/web/coolor用户协议.html", "用户协议"),
            Triple(1, "http://127.0.0.1:8765/web/coolor隐私政策.html", "隐私政策"),
            Triple(2, "https://support.example/service/#/", "联系客服")
        )
        for ((type, url, title) in pages) {
            val activity = open(type)
            assertEquals(url, shadowOf(activity.systemWebView()).lastLoadedUrl)
            assertEquals(title, activity.getBinding().titleBar.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        }
    }

    @Test
    fun loadingHidesOnPageFinishedAndBackStepsThePageFirst() {
        val activity = open(1)
        val web = shadowOf(activity.systemWebView())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        web.webViewClient.onPageFinished(activity.systemWebView(), web.lastLoadedUrl)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory("http://127.0.0.1:8765/web/next.html")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(1, web.goBackInvocations)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
