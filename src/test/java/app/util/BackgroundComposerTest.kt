/*
 * Checks BackgroundComposer using real PNG bytes built with ImageIO and encoded as Base64.
 * composeBackground must fit a 16 px foreground onto an 8 px background and return null for
 * undecodable data. downloadAndCompose must return null for a malformed URL or for a reply that is
 * not an image.
 */
package app.util

import android.graphics.Bitmap
import com.dalderix.qingmei.main.model.BaiduChangeBgModel
import com.dalderix.qingmei.main.model.PersonInfo
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Native graphics mode makes Robolectric decode and draw bitmaps for real, which the size and null
 * checks rely on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundComposerTest {
    private val twoPeople = listOf(PersonInfo(8.0, 0.0, 1.0, 0.0, 8.0), PersonInfo(8.0, 8.0, 1.0, 0.0, 8.0))

    private fun png(size: Int): String = ByteArrayOutputStream().also {
        ImageIO.write(BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", it)
    }.let { Base64.getEncoder().encodeToString(it.toByteArray()) }

    @Test
    fun aLargerForegroundIsScaledDownAndAnUndecodableOneGivesNull() {
        val background = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val composed = BackgroundComposer.composeBackground(background, BaiduChangeBgModel(png(16), person_info = twoPeople))!!
        // The result keeps the background's 8 by 8 size even though the foreground is 16 by 16.
        assertEquals(8 to 8, composed.width to composed.height)
        val text = Base64.getEncoder().encodeToString("not an image".toByteArray())
        assertNull(BackgroundComposer.composeBackground(background, BaiduChangeBgModel(text, person_info = twoPeople)))
    }

    @Test
    fun aMalformedUrlOrAReplyThatIsNoImageGivesNull() {
        val model = BaiduChangeBgModel(png(8), person_info = twoPeople)
        assertNull(BackgroundComposer.downloadAndCompose("not a url", model))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A JDK HttpServer on a free port answers every path with the four bytes "text", so the
        // download succeeds but decoding fails.
        server.createContext("/") { it.sendResponseHeaders(200, 4); it.responseBody.use { body -> body.write("text".toByteArray()) } }
        server.start()
        try {
            assertNull(BackgroundComposer.downloadAndCompose("http://127.0.0.1:${server.address.port}/bg.png", model))
        } finally {
            server.stop(0)
        }
    }
}
