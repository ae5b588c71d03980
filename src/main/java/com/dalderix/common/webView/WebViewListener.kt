/*
 * Receives RobustWebView's page-finished, progress and title events, each with the view that
 * raised it.
 */
package com.dalderix.common.webView

interface WebViewListener {
    fun onPageFinished(webView: RobustWebView, url: String)

    fun onProgressChanged(webView: RobustWebView, newProgress: Int)

    fun onReceivedTitle(webView: RobustWebView, title: String)
}
