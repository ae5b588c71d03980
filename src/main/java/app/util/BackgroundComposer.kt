/*
 * Downloads an image and uses it as the background for a foreground taken from the model.
 * downloadAndCompose opens the HTTP connection, decodes the stream and hands the bitmap to
 * composeBackground. composeBackground draws the background onto a new ARGB_8888 canvas of the
 * same size, then scales the decoded foreground with scaleBitmap and draws it centered; the scale
 * rule depends on how many person locations the model lists.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix

import app.common.BitmapDecoder

import com.dalderix.qingmei.main.model.BaiduChangeBgModel

import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object BackgroundComposer {
    /**
     * 打开网络流，读取图片
     */
    fun downloadAndCompose(imageUrl: String, bgModel: BaiduChangeBgModel): Bitmap? {
        var url: URL? = null
        var bitmap: Bitmap? = null
        try {
            url = URL(imageUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return null
        }

        try {
            val connection = url?.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            val decoded = BitmapFactory.decodeStream(input)

            // A response that BitmapFactory cannot decode yields null here, and composing is
            // skipped.
            val composed = decoded?.let { composeBackground(it, bgModel) }

            input.close()
            bitmap = composed
        } catch (e: IOException) {
        }

        // Null when the URL is malformed, when opening or reading throws IOException, when the
        // response is no image, or when composing returns null.
        return bitmap
    }

    /**
     * 缩放图片
     *
     * @param origin 原图
     * @param ratio  缩放比
     */
    fun scaleBitmap(origin: Bitmap, ratio: Float): Bitmap {
        val matrix = Matrix()
        matrix.postScale(ratio, ratio)
        // The matrix scales both axes by the same factor from the top-left corner, and filtering
        // smooths the resampled pixels; a ratio of 0.5 turns a 400x300 bitmap into 200x150.
        return Bitmap.createBitmap(origin, 0, 0, origin.width, origin.height, matrix, true)
    }

    fun composeBackground(backGround: Bitmap, bg: BaiduChangeBgModel): Bitmap? {
        val locations = bg.person_info
        // Without a foreground or any person location there is nothing to compose, so null is
        // returned before any bitmap is allocated.
        if (bg.foreground == null || locations == null || locations.isEmpty()) {
            return null
        }

        //结果图
        val target = Bitmap.createBitmap(backGround.width, backGround.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        //先将背景画进来
        canvas.drawBitmap(backGround, 0f, 0f, null)

        //前景图
        val front = BitmapDecoder.decode(bg.foreground)
        // A zero-sized foreground is rejected because both branches below divide by, or scale
        // from, its width and height.
        if (front == null || front.width == 0 || front.height == 0) {
            return null
        }

        val backScaleFront: Bitmap
        val x: Float
        val y: Float

        // Several locations: the whole foreground is fitted inside the background, keeping its
        // aspect ratio, by taking the smaller of the two axis ratios.
        if (locations.size > 1) {
            // Float division, so a 1080-wide background and a 500-wide foreground give 2.16, and a
            // foreground larger than the background is scaled down.
            val scaleX = 1f * backGround.width / front.width
            val scaleY = 1f * backGround.height / front.height
            val scale = scaleX.coerceAtMost(scaleY)
            backScaleFront = scaleBitmap(front, scale)
            // Centering example: a 1080x1920 background with a 1080x1080 scaled foreground gives x
            // = 0 and y = 420.
            x = 1f * (backGround.width - backScaleFront.width) / 2
            y = 1f * (backGround.height - backScaleFront.height) / 2
        } else {
            //把前景缩放到人物比例
            val scaleX = backGround.width / locations[0].width
            val scaleY = backGround.height / locations[0].height
            val scale = scaleX.coerceAtMost(scaleY) - 0.3f

            backScaleFront = scaleBitmap(front, scale.toFloat())
            x = 1f * (backGround.width - backScaleFront.width) / 2
            y = 1f * (backGround.height - backScaleFront.height) / 2
        }
        //放置前景图
        canvas.drawBitmap(backScaleFront, x, y, null)

        canvas.save()
        canvas.restore()
        return target
    }
}
