package com.dalderix.qingmei.main.activity.base.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {
    private val repository = BaseRepository()

    private fun message(result: Result<*>) = (result as Result.Error).exception.message

    @Test
    fun codeZeroIsSuccessAndOtherCodesMapToMessages() = runBlocking {
        assertEquals(Result.Success("ok"), repository.call { BaseResponse(0, "", "ok", false) })
        assertEquals("无法找到文件", message(repository.call { BaseResponse(404, "server text", "", false) }))
        assertEquals("server text", message(repository.call { BaseResponse(7, "server text", "", false) }))
    }

    @Test
    fun exceptionsMapToNetworkOrEmptyMessages() = runBlocking {
        assertEquals("网络异常，请检查网络设置", message(repository.call<String> { throw UnknownHostException("x") }))
        assertEquals("", message(repository.call<String> { throw CancellationException("Job was cancelled") }))
    }
}
