package com.dalderix.common.ui.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalderix.common.R

/**
 * Runs the screen's hooks once on create, in the order initView, initData, loadContentByType,
 * startResultAd, and shows a plain loading dialog on request.
 */
open class BaseActivity : FragmentActivity() {

    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initData()
        loadContentByType()
        startResultAd()
    }

    open fun initView() {}

    open fun initData() {}

    open fun loadContentByType() {}

    open fun startResultAd() {}

    fun showLoading() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(R.layout.dialog_loading)
            setCancelable(false)
        }
        loadingDialog = dialog
        if (!isFinishing) dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
