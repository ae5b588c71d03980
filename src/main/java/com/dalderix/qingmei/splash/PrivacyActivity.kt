/*
 * Shows one of three web pages in a web view taken from WebViewCacheHolder, picked by the integer
 * "type" extra that start puts on the intent. initView shows a loading indicator, takes the view,
 * attaches the listener and adds the view to the layout. loadContentByType uses that view, so it
 * needs initView to have run first. The listener hides the loading indicator when a page finishes.
 * On destroy the holder is asked to prepare a web view.
 */
package com.dalderix.qingmei.splash

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.common.webView.RobustWebView
import com.dalderix.common.webView.WebViewCacheHolder
import com.dalderix.common.webView.WebViewListener
import com.dalderix.qingmei.databinding.ActivityPrivacyBinding
import utils.AppUtils

class PrivacyActivity : BaseActivity() {

    /**
     * Built on first access, and building it also sets the content view, so the layout is attached
     * the first time getBinding is called.
     */
    private val viewBinding: ActivityPrivacyBinding by lazy { ViewBindingFactory(this)() }

    // Inflates the binding through its static factory looked up by name and sets it as content view
    private class ViewBindingFactory(private val activity: Activity) :
        () -> ActivityPrivacyBinding {
        override fun invoke(): ActivityPrivacyBinding {
            // The static inflate method is called with a null receiver, and its result is cast
            // back to the binding type.
            val binding = ActivityPrivacyBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(
                null, activity.layoutInflater
            ) as ActivityPrivacyBinding
            activity.setContentView(binding.root)
            return binding
        }
    }

    fun getBinding(): ActivityPrivacyBinding {
        return viewBinding
    }

    private lateinit var webView: RobustWebView

    private val userAgreementUrl =
        "${AppUtils.getWebBaseUrl()}coolor用户协议.html"

    private val privacyPolicyUrl =
        "${AppUtils.getWebBaseUrl()}coolor隐私政策.html"

    private val serviceUrl =
        "https://support.example/service/#/"

    private val pageListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) {
            this@PrivacyActivity.hideLoading()
        }

        override fun onProgressChanged(webView: RobustWebView, newProgress: Int) {
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }
    }

    override fun initView() {
        showLoading()
        // webView is lateinit and is assigned only here, so any use of it before initView throws.
        webView = WebViewCacheHolder.acquireWebViewInternal(this)
        webView.setWebViewListener(pageListener)
        getBinding().webContainer.addView(webView)
        getBinding().titleBar.setStatusBarHeight(true)
    }

    override fun loadContentByType() {
        // A missing extra defaults to 0, the user agreement. Any value other than 0, 1 or 2 loads
        // no page and sets no title.
        when (intent.getIntExtra("type", 0)) {
            0 -> {
                webView.loadUrl(userAgreementUrl)
                getBinding().titleBar.setTitle("用户协议")
            }
            1 -> {
                webView.loadUrl(privacyPolicyUrl)
                getBinding().titleBar.setTitle("隐私政策")
            }
            2 -> {
                webView.loadUrl(serviceUrl)
                getBinding().titleBar.setTitle("联系客服")
            }
        }
    }

    override fun onBackPressed() {
        // The activity closes only when toGoBack returns true; otherwise the press is consumed.
        if (webView.toGoBack())
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewCacheHolder.prepareWebView()
    }

    companion object {

        /**
         * type becomes the extra read by loadContentByType, and activity serves only as the
         * intent's context.
         */
        fun start(type: Int, activity: FragmentActivity) {
            val intent = Intent(activity, PrivacyActivity::class.java)
            intent.putExtra("type", type)
            ActivityUtils.startActivity(intent)
        }
    }
}
