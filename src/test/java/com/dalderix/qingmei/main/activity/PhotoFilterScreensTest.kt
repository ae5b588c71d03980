package com.dalderix.qingmei.main.activity

import age.AgeInfo
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ai.AiImageApi
import app.ai.TencentFaceApi
import app.ai.transition.FaceResponseType
import app.ai.transition.await
import app.ai.transition.notAnImage
import app.ai.transition.photo
import app.ai.transition.stubUrl
import app.ai.transition.useStub
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.dalderix.qingmei.R
import com.dalderix.qingmei.main.model.BaiDuBaseResponse
import com.dalderix.qingmei.main.model.BaiDuFaceModel
import com.dalderix.qingmei.main.model.PhotoFilterModel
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhotoFilterScreensTest {

    @Before
    fun setUp() = useStub()

    /** Opens the screen from the intent its start() sent. */
    private fun <T : Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()

    private fun Activity.pick(position: Int) {
        val list = findViewById<RecyclerView>(R.id.rvSelFilter)!!
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The bytes the preview's bitmap was decoded from. */
    private fun Activity.preview(): ByteArray? =
        ((findViewById<ImageView>(R.id.ivPreView)!!.drawable as? BitmapDrawable)?.bitmap)?.let { shadowOf(it).createdFromBytes }

    private fun bytes(base64: String?) = Base64.decode(base64, Base64.DEFAULT)

    /** The time screen's view model logs each reply it gets under "asdf". */
    private fun replies() = ShadowLog.getLogsForTag("asdf").size

    @Test
    fun timeAgeShowsSixAgesAndKeepsEachAgedImage() {
        val path = photo()
        TimeAgeActivity.start(path, 3)
        val screen = open(TimeAgeActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val ages = (screen.findViewById<RecyclerView>(R.id.rvSelFilter)!!.adapter as BaseQuickAdapter<PhotoFilterModel, *>).items
        assertEquals(listOf("10", "18", "30", "40", "50", "60"), ages.map { it.text })
        assertEquals(listOf("10"), ages.filter { it.show }.map { it.text })
        assertNotNull(await { replies().takeIf { it == 1 } })

        val aged = bytes(TencentFaceApi.changeAge(path, AgeInfo().apply { age = 60 })!!.image)
        screen.pick(5)
        assertNotNull(await { screen.preview()?.takeIf { it.contentEquals(aged) } })
        screen.pick(0)
        screen.pick(5)
        assertTrue(screen.preview()!!.contentEquals(aged))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, replies())
    }

    @Test
    fun faceSwapShowsTheMergedImageAndAnErrorAsToast() {
        val path = photo()
        AiFaceActivity.start(path)
        val screen = open(AiFaceActivity::class.java)
        val reply = AiImageApi.mergeFace(path, "${stubUrl}templates/face/3.png")
        val merged = GsonUtils.fromJson<BaiDuBaseResponse<BaiDuFaceModel>>(reply, FaceResponseType().type)
        assertNotNull(await { screen.getResult(2, 0).ifEmpty { null } })
        screen.pick(2)
        assertNotNull(await { screen.preview()?.takeIf { it.contentEquals(bytes(merged.result.merge_image)) } })

        AiFaceActivity.start(notAnImage())
        open(AiFaceActivity::class.java)
        val toast = await { ShadowToast.getLatestToast() }!!
        assertEquals("image format error", toast.view!!.findViewById<TextView>(R.id.content)!!.text)
    }
}
