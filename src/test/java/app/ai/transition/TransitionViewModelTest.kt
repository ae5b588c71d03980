/*
 * Checks TransitionViewModel for types 5 and 6. A real photo must give an image that BitmapDecoder
 * can decode, on commonLiveData for type 5 and on cartoonFaceLiveData for type 6. A non-image must
 * give each type its own failure message.
 */
package app.ai.transition

import app.common.BitmapDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitionViewModelTest {

    @Before
    fun setUp() = useStub()

    @Test
    fun colorizeAndAnimePostTheModelWithADecodableImage() {
        val viewModel = TransitionViewModel()
        viewModel.generateImage(photo(), 5, null)
        // Both requests are sent before waiting, because each type posts to its own LiveData.
        viewModel.generateImage(photo(), 6, null)
        assertNotNull(BitmapDecoder.decode(viewModel.commonLiveData.await()!!.image))
        assertNotNull(BitmapDecoder.decode(viewModel.cartoonFaceLiveData.await()!!.image))
    }

    @Test
    fun aReplyWithoutImagePostsTheFailureMessage() {
        val colorize = TransitionViewModel()
        colorize.generateImage(notAnImage(), 5, null)
        assertEquals("生成失败", colorize.messageLiveData.await())
        val anime = TransitionViewModel()
        anime.generateImage(notAnImage(), 6, null)
        assertEquals("image format error", anime.messageLiveData.await())
    }
}
