/*
 * Checks AiFaceViewModel against the StubServer that useStub points base_url at. Face template 1
 * must give a non-empty merged image on resultLiveData, and template 9 must post "unknown
 * template" to errorLiveData. Each case uses a fresh view model, so one LiveData value cannot leak
 * into the other.
 */
package app.ai.transition

import com.dalderix.qingmei.main.model.PhotoFilterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiFaceViewModelTest {

    @Before
    fun setUp() = useStub()

    private fun face(url: String) = PhotoFilterModel(0, 0, 0, "face", true, httpImgUrl = url)

    @Test
    fun errorCodeZeroPostsTheResultAndOtherCodesTheMessage() {
        val merged = AiFaceViewModel()
        merged.applyFilter(photo(), face("${stubUrl}templates/face/1.png"))
        assertFalse(merged.resultLiveData.await()!!.result.merge_image.isEmpty())

        val failed = AiFaceViewModel()
        failed.applyFilter(photo(), face("${stubUrl}templates/face/9.png"))
        assertEquals("unknown template", failed.errorLiveData.await())
    }
}
