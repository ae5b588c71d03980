/*
 * Shows one bitmap on screen. start wraps it in a BitmapHolder and stores it as a binder in the
 * intent extras, and initView reads that binder back and draws its bitmap.
 */
package com.dalderix.qingmei.main.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import app.util.BitmapHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R

/** Shows a generated picture, handed over in the intent's bundle as a BitmapHolder. */
class ResultActivity : BaseActivity() {

    companion object {
        fun start(bitmap: Bitmap, enterType: Int) {
            val intent = Intent(Utils.getApp(), ResultActivity::class.java)
            // The bitmap travels as a binder inside a Bundle, not as a parcelled bitmap extra.
            intent.putExtras(Bundle().apply { putBinder("bitmap", BitmapHolder(bitmap)) })
            intent.putExtra("enterType", enterType)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initView() {
        setContentView(R.layout.activity_result)
        // The cast throws if the extras hold no binder under "bitmap", so this screen has to be
        // opened through start.
        val holder = intent.extras?.getBinder("bitmap") as BitmapHolder
        findViewById<ImageView>(R.id.ivPhoto)!!.setImageBitmap(holder.getBitmap())
    }
}
