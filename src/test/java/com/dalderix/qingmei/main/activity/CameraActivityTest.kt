/*
 * Runs CameraActivity under Robolectric. Each case starts it from a start intent, answers the
 * GetContent picker it launches with the test photo or a cancel, and checks which screen it starts
 * next. The background case goes through TempleListActivity with base_url on the local server, so
 * the tapped template's URL must reach PhotoGeneratingActivity along with type 4.
 */
package com.dalderix.qingmei.main.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.ai.transition.photo
import app.ai.transition.stubUrl
import app.ai.transition.useStub
import com.dalderix.qingmei.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())
    /**
     * Each opened screen's filePath must hold these same bytes, so the test checks a copy made
     * from the picked URI, not just a path.
     */
    private val photo = File(photo())

    /** Opens the camera screen from its start intent, answers its picker, and returns what it opened next. */
    private fun pick(start: Intent, picked: Uri?): Intent? {
        val camera = Robolectric.buildActivity(CameraActivity::class.java, start).setup().get()
        val picker = app.nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
        // A null URI answers RESULT_CANCELED, which GetContent turns into a null result; both
        // paths must finish the screen.
        shadowOf(camera).receiveResult(picker, if (picked == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(camera.isFinishing)
        // Null when the screen opened nothing, as after a cancel.
        return app.nextStartedActivity
    }

    private fun assertOpened(screen: Class<*>, next: Intent?) {
        assertEquals(screen.name, next!!.component!!.className)
        assertArrayEquals(photo.readBytes(), File(next.getStringExtra("filePath")!!).readBytes())
    }

    @Test
    fun aPickedPhotoOpensTheFeatureOfItsType() {
        useStub()
        TempleListActivity.start()
        val templates = Robolectric.buildActivity(TempleListActivity::class.java, app.nextStartedActivity).setup().get()
        // Runs the main looper's pending work so the template rows exist before the tap on the
        // second one.
        shadowOf(Looper.getMainLooper()).idle()
        templates.findViewById<RecyclerView>(R.id.rvTemple)!!.getChildAt(1).performClick()
        val background = pick(app.nextStartedActivity, Uri.fromFile(photo))
        assertOpened(PhotoGeneratingActivity::class.java, background)
        assertEquals(4 to stubUrl + "templates/background/2.png",
            background!!.getIntExtra("enterType", 0) to background.getStringExtra("templateUrl"))

        // Each start queues an intent that pick then consumes through nextStartedActivity.
        for ((type, screen) in listOf(2 to AiFaceActivity::class.java, 3 to TimeAgeActivity::class.java, 6 to PhotoGeneratingActivity::class.java)) {
            CameraActivity.start(type)
            assertOpened(screen, pick(app.nextStartedActivity, Uri.fromFile(photo)))
        }

        CameraActivity.start(6)
        assertNull(pick(app.nextStartedActivity, null))
    }
}
