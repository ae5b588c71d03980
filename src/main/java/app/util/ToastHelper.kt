/*
 * Shows short messages either through ToastUtils or as a custom top-aligned toast built from the
 * CustomToastBinding layout. show ignores null or empty text and defaults to the custom mode. The
 * custom path inflates the layout with the application context, shows the toast, and cancels it
 * after 2000 ms.
 */
package app.util

import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast

import app.databinding.CustomToastBinding

import com.blankj.utilcode.util.ToastUtils
import com.dalderix.qingmei.MainApplication

object ToastHelper {

    val MODE_SYSTEM = 0
    val MODE_CUSTOM = 1


     fun show(str: String?, mode: Int? = null){
        if (!TextUtils.isEmpty(str)) {
            // A mode other than MODE_SYSTEM or MODE_CUSTOM matches no branch, so nothing is shown.
            when (mode ?: MODE_CUSTOM) {
                MODE_SYSTEM -> ToastUtils.showShort(str)
                MODE_CUSTOM -> showCustomToast(str?:"")
            }
        }
    }

    fun showCustomToast(message: String) {

        val  binding = CustomToastBinding.inflate(LayoutInflater.from(MainApplication.context), null , false)

        val toast = Toast(MainApplication.context)
        toast.setGravity(Gravity.TOP, 0, 0)
        binding.content.text = message
        toast.view = binding.root
        toast.show()

        val handler = Handler()
        handler.postDelayed({ cancelToast(toast) }, 2000)
    }

    private fun cancelToast(toast: Toast) {
        toast.cancel()
    }


}
