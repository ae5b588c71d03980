package com.dalderix.common.webView

import android.content.Context
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/** The X5 web view with the app's chrome client; page finished, progress and title go to the listener. */
class RobustWebView(context: Context) : WebView(context) {

    private var webViewListener: WebViewListener? = null

    init {
        webChromeClient = object : RobustWebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                webViewListener?.onProgressChanged(this@RobustWebView, newProgress)
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                webViewListener?.onReceivedTitle(this@RobustWebView, title)
            }
        }
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webViewListener?.onPageFinished(this@RobustWebView, url)
            }
        }
    }

    fun setWebViewListener(listener: WebViewListener) {
        webViewListener = listener
    }

    /** Steps back in the page history and returns false while it can; true when the screen may close. */
    fun toGoBack(): Boolean {
        if (canGoBack()) {
            goBack()
            return false
        }
        return true
    }
}
