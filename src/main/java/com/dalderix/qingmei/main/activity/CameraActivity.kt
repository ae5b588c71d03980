package com.dalderix.qingmei.main.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.common.ui.base.BaseActivity
import java.io.File

/**
 * Picks a photo with the system picker, copies it to the app's cache and opens the feature of the
 * type: 2 face swap, 3 time/age, 4 background (with the chosen template), 5 colorize, 6 anime face.
 * A cancelled pick only finishes.
 */
class CameraActivity : BaseActivity() {

    private val picker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { openFeature(copyToCache(it)) }
        finish()
    }

    companion object {
        fun start(type: Int, templateUrl: String? = null) {
            val intent = Intent(Utils.getApp(), CameraActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("templateUrl", templateUrl)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) picker.launch("image/*")
    }

    private fun copyToCache(uri: Uri): String {
        val file = File(cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.path
    }

    private fun openFeature(path: String) {
        when (val type = intent.getIntExtra("type", 0)) {
            2 -> AiFaceActivity.start(path)
            3 -> TimeAgeActivity.start(path, 3)
            4 -> PhotoGeneratingActivity.start2(path, 4, intent.getStringExtra("templateUrl"))
            5, 6 -> PhotoGeneratingActivity.start2(path, type)
        }
    }
}
