package com.dalderix.qingmei.main.mine

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalderix.qingmei.main.activity.AboutActivity
import com.dalderix.qingmei.splash.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun rowsStartTheirScreensAndTheVersionShows() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals("V1.0.0", fragment.binding.tvVersion.text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun click(row: View) = row.performClick().let { app.nextStartedActivity }

        assertEquals(AboutActivity::class.java.name, click(fragment.binding.llAboutUs).component!!.className)
        val privacy = click(fragment.binding.llPrivacy)
        assertEquals(PrivacyActivity::class.java.name, privacy.component!!.className)
        assertEquals(1, privacy.getIntExtra("type", -1))
        val disclaimer = click(fragment.binding.llDisclaimer)
        assertEquals(PrivacyActivity::class.java.name, disclaimer.component!!.className)
        assertEquals(0, disclaimer.getIntExtra("type", -1))
    }
}
