/*
 * Hosts the home and mine fragments in one container, adding both up front and switching
 * visibility from the two tab labels. On creation it also checks two stored flags. On the first
 * launch it opens ProcessActivity. A user without the new-people flag gets NewPeopleDialog, where
 * either button sets that flag so the dialog appears only once, and confirm also opens
 * CameraActivity with type 3.
 */
package com.dalderix.qingmei.real

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.dialog.NewPeopleDialog
import cache.SpUtils
import com.dalderix.common.ui.base.BaseActivity
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.activity.CameraActivity
import com.dalderix.qingmei.main.mine.MineFragment
import com.dalderix.qingmei.real.home.RealHomeFragment

/**
 * The launcher: the Home tab and a tab bar to Mine. The first start runs onboarding, and a new
 * user gets the new-user dialog, whose confirm opens the time camera.
 */
class RealMainActivity : BaseActivity() {

    private val home = RealHomeFragment()
    private val mine = MineFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_main)
        // commitNow adds both fragments synchronously, with mine hidden, so they are attached
        // before the tab clicks below can act on them.
        supportFragmentManager.beginTransaction()
            .add(R.id.layout_container, home)
            .add(R.id.layout_container, mine)
            .hide(mine)
            .commitNow()
        findViewById<TextView>(R.id.navigation_home)!!.setOnClickListener { showTab(home, mine) }
        findViewById<TextView>(R.id.navigation_mine)!!.setOnClickListener { showTab(mine, home) }

        val store = SpUtils.getInstance()
        if (!store.getBoolean("is_not_first_open")) {
            // The flag is written before ProcessActivity starts, so later launches skip onboarding
            // even if it is left midway.
            store.put("is_not_first_open", true)
            ProcessActivity.launch()
        }
        if (!store.getBoolean("is_not_new_people")) {
            NewPeopleDialog(object : NewPeopleDialog.OnDialogActionListener {
                override fun onConfirm() {
                    store.put("is_not_new_people", true)
                    CameraActivity.start(3)
                }

                override fun cancel() {
                    store.put("is_not_new_people", true)
                }
            }).show(supportFragmentManager, "new_people")
        }
    }

    private fun showTab(show: Fragment, hide: Fragment) {
        supportFragmentManager.beginTransaction().show(show).hide(hide).commit()
    }
}
