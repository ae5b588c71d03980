/*
 * Checks TimeAgeViewModel both ways against the stub server. loadAgeData with a 60-year AgeInfo
 * must post a non-empty image to ageLiveData. fetchAgeData on a text file named .png must post the
 * server's format message to messageLiveData. Separate view models keep the two results apart.
 */
package app.ai.transition

import age.AgeInfo
import com.dalderix.qingmei.main.model.PhotoFilterModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeAgeViewModelTest {

    @Before
    fun setUp() = useStub()

    @Test
    fun theAgedImageGoesToAgeLiveDataAndAFailureToMessageLiveData() {
        val sixty = AgeInfo().apply { age = 60 }
        val aged = TimeAgeViewModel()
        aged.loadAgeData(photo(), PhotoFilterModel(5, 5, 0, "60", false, ageInfo = sixty))
        assertFalse(aged.ageLiveData.await()!!.image.isNullOrEmpty())

        val failed = TimeAgeViewModel()
        failed.fetchAgeData(notAnImage(), sixty)
        assertEquals("image missing or not a PNG/JPEG", failed.messageLiveData.await())
    }
}
