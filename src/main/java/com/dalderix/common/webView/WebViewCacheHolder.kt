package com.dalderix.common.webView

import android.content.Context
import android.content.MutableContextWrapper
import android.view.ViewGroup
import com.dalderix.common.CommonApplication
import java.util.Stack

/**
 * Keeps a ready web view. Each is made on a MutableContextWrapper, so it can be handed to any
 * activity: acquiring one points its context at that activity.
 */
object WebViewCacheHolder {

    private val webViewCacheStack = Stack<RobustWebView>()

    fun prepareWebView() {
        if (webViewCacheStack.isEmpty()) {
            webViewCacheStack.push(RobustWebView(MutableContextWrapper(CommonApplication.context)))
        }
    }

    fun acquireWebViewInternal(context: Context): RobustWebView {
        if (webViewCacheStack.isEmpty()) {
            return RobustWebView(MutableContextWrapper(context))
        }
        val webView = webViewCacheStack.pop()
        (webView.context as MutableContextWrapper).baseContext = context
        (webView.parent as? ViewGroup)?.removeView(webView)
        return webView
    }
}
