/*
 * Checks how errors turn into a code and a message. An ApiException keeps its own code and text
 * through both ErrorMapper and ErrorUtil. Any other exception gets code 0. A missing or empty
 * message falls back to the fixed network-failure text.
 */
package app.error

import com.dalderix.common.api.error.ErrorUtil
import network.ApiException
import org.junit.Assert.assertEquals
import org.junit.Test

class ErrorMapperTest {

    @Test
    fun apiExceptionGivesItsCodeAndMessage() {
        val info = ErrorMapper.toErrorInfo(ApiException(403, "denied"))
        assertEquals(403, info.code)
        assertEquals("denied", info.message)
        val result = ErrorUtil.getError(2, ApiException(500, "boom"))
        assertEquals(500, result.code)
        assertEquals(2, result.index)
    }

    @Test
    fun emptyMessageFallsBackAndOtherErrorsHaveNoCode() {
        val info = ErrorMapper.toErrorInfo(IllegalStateException())
        assertEquals(0, info.code)
        assertEquals("网络请求失败，请重试", info.message)
        assertEquals("网络请求失败，请重试", ErrorUtil.getError(ApiException(1, "")).errMsg)
    }
}
