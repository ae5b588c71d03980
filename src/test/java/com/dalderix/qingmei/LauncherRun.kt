/*
 * Starts RealMainActivity as a launch would and lets the main looper run for 600 ms. It then
 * prints the visible texts of the activity and of any dialog fragment, prints the next activity
 * started, and saves a PNG of the decor view. It asserts nothing.
 */
package com.dalderix.qingmei

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalderix.qingmei.real.RealMainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app from its launcher as Android would (see README), prints what the
 * screen shows and writes target/launcher.png. Runs only when named: mvn test -Dtest=LauncherRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRun {

    /**
     * Collects the text of every visible TextView in depth-first order. A hidden group drops its
     * whole subtree, and views that are neither text nor groups add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(RealMainActivity::class.java).setup().visible().get()
        // The 600 ms lets tasks posted with delays up to that long run before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        val root = activity.window.decorView
        println("Launcher shows: " + texts(root))
        activity.supportFragmentManager.fragments.forEach { f ->
            (f as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView?.let { println("Dialog shows: " + texts(it)) }
        }
        println("Started on top: " + shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the output stream throws.
        File("target/launcher.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/launcher.png")
    }
}
