/*
 * Drives NewPeopleDialog on the Robolectric main looper, moving the clock forward by hand to check
 * the countdown, the feed ad list and which listener callback fires. In one test the countdown
 * runs out, and exactly one confirm is expected with the dialog gone. In the other the dialog is
 * closed at once, and only cancel is expected: the countdown never confirms afterwards and the
 * list stays empty.
 */
package app.dialog

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalderix.qingmei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewPeopleDialogTest {
    private val events = mutableListOf<String>()

    private fun show(): NewPeopleDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NewPeopleDialog(object : NewPeopleDialog.OnDialogActionListener {
            override fun onConfirm() { events.add("confirm") }
            override fun cancel() { events.add("cancel") }
        })
        dialog.show(activity.supportFragmentManager, "new_people")
        // Idling runs the pending fragment transaction, so the dialog's views exist before the
        // test reads them.
        shadowOf(getMainLooper()).idle()
        return dialog
    }

    /**
     * idleFor moves the looper clock forward and runs every task due in that span, which is how
     * the per-second countdown ticks here.
     */
    private fun advance(seconds: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun countsDownShowsTheFeedAdsAndConfirmsOnce() {
        val dialog = show()
        val label = dialog.getString(R.string.scan_success_liner_new_people_receive_btn)
        val texts = mutableListOf(dialog.confirmButton!!.text.toString())
        assertEquals(0, dialog.recyclerView!!.adapter!!.itemCount)
        repeat(2) {
            advance(1)
            texts.add(dialog.confirmButton!!.text.toString())
        }
        // Three labels over two seconds: 3s when shown, then 2s and 1s after each one-second step.
        assertEquals(listOf("$label(3s)", "$label(2s)", "$label(1s)"), texts)
        // The 500 ms config check has loaded the stand-in's one feed ad into the list.
        val row = dialog.recyclerView!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Ad 1", row.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(1, dialog.recyclerView!!.adapter!!.itemCount)

        advance(5)
        assertEquals(listOf("confirm"), events)
        assertNull(dialog.dialog)
    }

    @Test
    fun closeCancelsAndTheCountdownNeverConfirms() {
        val dialog = show()
        dialog.requireView().findViewById<View>(R.id.close_btn)!!.performClick()
        advance(5)
        assertEquals(listOf("cancel"), events)
        // Closed within the first 500 ms, so the feed ad is never loaded.
        assertEquals(0, dialog.recyclerView!!.adapter!!.itemCount)
    }
}
