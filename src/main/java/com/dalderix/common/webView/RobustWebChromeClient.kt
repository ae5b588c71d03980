/*
 * Gives video players in this WebView a poster image, falling back to the app logo when the parent
 * client supplies none.
 */
package com.dalderix.common.webView

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.dalderix.common.CommonApplication
import com.dalderix.common.R
import com.tencent.smtt.sdk.WebChromeClient

open class RobustWebChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap = if (super.getDefaultVideoPoster() == null) {
        // Decodes the logo through the application-wide context on each call, so each fallback
        // returns a newly decoded bitmap.
        BitmapFactory.decodeResource(CommonApplication.context.resources, R.mipmap.ic_logo)
    } else {
        super.getDefaultVideoPoster()
    }
}
