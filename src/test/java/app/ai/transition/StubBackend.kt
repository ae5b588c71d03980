package app.ai.transition

import android.os.Looper
import androidx.lifecycle.LiveData
import cache.SpUtils
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The stand-in server (stubs/server), started once per test sandbox. */
internal val stubUrl: String by lazy { "http://127.0.0.1:${StubServer.start(0).address.port}/" }

internal fun useStub() = SpUtils.getInstance().put("base_url", stubUrl)

/** A small PNG photo. */
internal fun photo(): String = File.createTempFile("photo", ".png").also {
    ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { setRGB(1, 1, 0x808080) }, "png", it)
}.path

internal fun notAnImage(): String = File.createTempFile("text", ".png").also { it.writeText("not an image") }.path

/** Runs the main looper until read() gives a value (work on Dispatchers.IO posts back to it), or 10 s pass. */
internal fun <T> await(read: () -> T?): T? {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        if (System.currentTimeMillis() > end) return null
        Thread.sleep(10)
    }
}

internal fun <T> LiveData<T>.await(): T? = await { value }
