package com.dalderix.qingmei.main.activity

import android.content.Intent
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import androidx.activity.viewModels
import app.ai.transition.PayWebViewViewModel
import app.util.PayHelper
import app.util.ToastHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.common.webView.WebViewCacheHolder
import com.dalderix.qingmei.R

/**
 * Shows the pay page of the url. The page buys through the JavaScript interface "android"
 * (`android.pay(sku, channel)`); the order the backend makes opens Alipay ("alipay") or WeChat
 * ("wechat"), and Alipay's answer is shown as it comes.
 */
class PayWebViewActivity : BaseActivity() {

    private val viewModel: PayWebViewViewModel by viewModels()

    companion object {
        fun start(url: String) {
            val intent = Intent(Utils.getApp(), PayWebViewActivity::class.java)
            intent.putExtra("url", url)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_pay_webview)
        val webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(this, "android")
        findViewById<FrameLayout>(R.id.webview_container)!!.addView(webView)
        webView.loadUrl(intent.getStringExtra("url")!!)
    }

    override fun initData() {
        viewModel.payOrderInfo.observe(this) { order ->
            when (viewModel.payChannel) {
                "alipay" -> PayHelper.payAlipayAsync(this, order.payStr) { result ->
                    // The callback comes on PayHelper's thread; the toast needs the main one.
                    runOnUiThread { ToastHelper.show(result["memo"].takeUnless { it.isNullOrEmpty() } ?: result["resultStatus"]) }
                }
                "wechat" -> PayHelper.payWeChat(this, order.payParam)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewCacheHolder.prepareWebView()
    }

    /** Called by the pay page to buy the sku through the channel. */
    @JavascriptInterface
    fun pay(sku: Int, channel: String) {
        viewModel.queryPayOrderInfo(sku, channel)
    }
}
