/*
 * About screen showing the app version. The layout is set in initView, which BaseActivity's
 * onCreate calls first.
 */
package com.dalderix.qingmei.main.activity

import android.widget.TextView
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R

/** About: the app's name and version. */
class AboutActivity : BaseActivity() {

    override fun initView() {
        setContentView(R.layout.activity_about)
        // The version is filled into app_version_label with a V prefix. For example, versionName
        // 1.2.0 gives V1.2.0.
        findViewById<TextView>(R.id.tv_version)!!.text =
            getString(R.string.app_version_label, "V" + packageManager.getPackageInfo(packageName, 0).versionName)
    }
}
