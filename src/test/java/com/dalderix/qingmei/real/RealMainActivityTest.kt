package com.dalderix.qingmei.real

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cache.SpUtils
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.activity.CameraActivity
import com.dalderix.qingmei.main.activity.PayWebViewActivity
import com.dalderix.qingmei.main.mine.MineFragment
import com.dalderix.qingmei.real.home.RealHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RealMainActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun knownUser() {
        SpUtils.getInstance().put("is_not_first_open", true)
        SpUtils.getInstance().put("is_not_new_people", true)
    }

    private fun start(): RealMainActivity {
        val activity = Robolectric.buildActivity(RealMainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun home(activity: RealMainActivity) =
        activity.supportFragmentManager.fragments.first { it is RealHomeFragment }.requireView()

    private fun tapTile(activity: RealMainActivity, position: Int) {
        val list = home(activity).findViewById<RecyclerView>(R.id.rv_home)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstStartRunsOnboardingAndTheNewUserDialog() {
        SpUtils.getInstance().put("is_not_first_open", false)
        SpUtils.getInstance().put("is_not_new_people", false)
        val activity = start()
        assertEquals(ProcessActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("new_people"))
    }

    @Test
    fun homeListsTheTilesAndTheBarSwitchesToMine() {
        val activity = start()
        val list = home(activity).findViewById<RecyclerView>(R.id.rv_home)!!
        assertEquals(6, list.adapter!!.itemCount)
        activity.findViewById<TextView>(R.id.navigation_mine)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.first { it is MineFragment }.isVisible)
    }

    @Test
    fun aTapShowsTheRewardAdAndItsCloseOpensTheCamera() {
        val activity = start()
        tapTile(activity, 2)
        // the ad's tip is laid over the top screen while the ad shows
        assertEquals(2, activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.childCount)
        val camera = shadowOf(app).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, camera.component!!.className)
        assertEquals(3, camera.getIntExtra("type", 0))
    }

    @Test
    fun vipOpensAtOnceWithoutBanner() {
        SpUtils.getInstance().put("is_vip", true)
        val activity = start()
        assertEquals(View.GONE, home(activity).findViewById<View>(R.id.iv_vip)!!.visibility)
        tapTile(activity, 1)
        assertEquals(2, shadowOf(app).nextStartedActivity.getIntExtra("type", 0))
    }

    @Test
    fun bannerHidesForMembersAndOpensThePayPage() {
        val banner = home(start()).findViewById<View>(R.id.iv_vip)!!
        banner.performClick()
        assertEquals(PayWebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        SpUtils.getInstance().put("user_info", """{"isMember":"1"}""")
        assertEquals(View.GONE, home(start()).findViewById<View>(R.id.iv_vip)!!.visibility)
    }
}
