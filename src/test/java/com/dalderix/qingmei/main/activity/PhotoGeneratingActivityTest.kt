package com.dalderix.qingmei.main.activity

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ai.transition.await
import app.ai.transition.notAnImage
import app.ai.transition.photo
import app.ai.transition.stubUrl
import app.ai.transition.useStub
import cache.SpUtils
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoGeneratingActivityTest {

    @Before
    fun setUp() = useStub()

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** Opens the page as start2 does. */
    private fun generate(type: Int, path: String = photo(), templateUrl: String? = null): PhotoGeneratingActivity {
        PhotoGeneratingActivity.start2(path, type, templateUrl)
        return Robolectric.buildActivity(PhotoGeneratingActivity::class.java, app.nextStartedActivity).setup().get()
    }

    /** The size of the picture the result page shows, once the page started it. */
    private fun resultSize(): Pair<Int, Int> {
        val result = Robolectric.buildActivity(ResultActivity::class.java, await { app.nextStartedActivity }).setup().get()
        val bitmap = (result.findViewById<ImageView>(R.id.ivPhoto)!!.drawable as BitmapDrawable).bitmap
        return bitmap.width to bitmap.height
    }

    private fun contentViews(page: PhotoGeneratingActivity) = page.findViewById<ViewGroup>(android.R.id.content)!!.childCount

    @Test
    fun colorizeAfterTheAdAndAnimeForAVipEndOnTheResult() {
        val colorize = generate(5)
        assertEquals(8 to 8, resultSize())
        assertEquals(2, contentViews(colorize)) // the ad showed, with the waiting view over it
        assertTrue(colorize.isFinishing)

        SpUtils.getInstance().put("is_vip", true)
        val anime = generate(6)
        assertEquals(8 to 8, resultSize())
        assertEquals(1, contentViews(anime))
    }

    @Test
    fun backgroundIsComposedOntoTheTemplateAndAnErrorKeepsThePage() {
        generate(4, templateUrl = stubUrl + "templates/background/2.png")
        assertEquals(720 to 1280, resultSize())

        val failed = generate(5, notAnImage())
        val toast = await { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.content)?.text }
        assertEquals("生成失败", toast.toString())
        assertFalse(failed.isFinishing)
    }
}
