/*
 * Opens PayWebViewActivity with base_url on the local server and a stored user u7, then calls the
 * page's "android" interface as the page would. It reads back the toast the screen shows. One case
 * checks the order request the server recorded, one checks that WeChat without its app ends in a
 * toast, and one checks that an unreachable server gives an error toast and no payment.
 */
package com.dalderix.qingmei.main.activity

import android.webkit.WebView
import com.dalderix.common.webView.RobustWebView
import android.widget.FrameLayout
import android.widget.TextView
import app.ai.transition.await
import app.ai.transition.useStub
import cache.SpUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.qingmei.R
import com.dalderix.qingmei.real.model.UserInfoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayWebViewActivityTest {

    @Before
    fun setUp() {
        useStub()
        // A non-string value is stored as JSON, and the recorded order must carry this userId.
        SpUtils.getInstance().put("user_info", UserInfoModel(userId = "u7"))
    }

    /** Opens the screen from the intent start() makes; returns what its page reaches as "android". */
    private fun openPage(): PayWebViewActivity {
        PayWebViewActivity.start("https://pay.example/h5/")
        val intent = shadowOf(Utils.getApp()).nextStartedActivity
        val screen = Robolectric.buildActivity(PayWebViewActivity::class.java, intent).setup().get()
        // The container's first child is the web view that initView added. Its inner view is the
        // platform WebView, whose Robolectric shadow records the loaded URL and the JavaScript
        // interfaces.
        val web = shadowOf((screen.findViewById<FrameLayout>(R.id.webview_container)!!.getChildAt(0) as RobustWebView).view as WebView)
        assertEquals("https://pay.example/h5/", web.lastLoadedUrl)
        return web.getJavascriptInterface("android") as PayWebViewActivity
    }

    /**
     * Waits up to 10 s for a toast, then reads its text from the toast view's R.id.content; null
     * if no toast came.
     */
    private fun toast(): String? = await { ShadowToast.getLatestToast() }?.view?.findViewById<TextView>(R.id.content)?.text?.toString()

    @Test
    fun alipayQueriesTheOrderAndShowsTheUnpaidAnswer() {
        openPage().pay(3, "alipay")
        // The real Alipay SDK's answer here: its repeat guard reads Robolectric's paused clock.
        assertEquals("重复请求", toast())
        @Suppress("UNCHECKED_CAST")
        val orders = StubServer::class.java.getDeclaredField("ORDERS").apply { isAccessible = true }.get(null) as List<String>
        assertTrue(orders.last(), orders.last().endsWith("userId=u7 sku=3 payChannel=alipay"))
        // An absent is_vip reads as false, so this fails only if something stored true.
        assertFalse(SpUtils.getInstance().getBoolean("is_vip"))
    }

    @Test
    fun weChatWithoutTheAppShowsNotInstalled() {
        openPage().pay(3, "wechat")
        assertEquals("抱歉，您未安装微信", toast())
    }

    @Test
    fun aFailedQueryShowsItsMessageAndStartsNoPayment() {
        SpUtils.getInstance().put("base_url", "http://127.0.0.1:1/") // nothing listens there
        openPage().pay(3, "wechat")
        assertEquals("网络异常，请检查网络设置", toast())
        assertEquals("", SpUtils.getInstance().getString("wx_app_id"))
    }
}
