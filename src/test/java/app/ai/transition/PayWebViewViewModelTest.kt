/*
 * Checks that an order query fills payOrderInfo, and that a failed query shows a toast while the
 * earlier order stays in place.
 */
package app.ai.transition

import cache.SpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayWebViewViewModelTest {

    @Before
    fun setUp() = useStub()

    @Test
    fun anOrderSetsPayOrderInfoAndAFailureKeepsIt() {
        val viewModel = PayWebViewViewModel()
        viewModel.queryPayOrderInfo(2, "alipay")
        val order = viewModel.payOrderInfo.await()!!
        assertEquals("Sign=WXPay", order.payParam.`package`)

        // Redirecting base_url after the first query makes only the second query fail.
        SpUtils.getInstance().put("base_url", "http://127.0.0.1:1/") // nothing listens there
        viewModel.queryPayOrderInfo(2, "wechat")
        assertNotNull(await { ShadowToast.getLatestToast() })
        // assertSame shows that the failure posted neither a new order nor null.
        assertSame(order, viewModel.payOrderInfo.value)
    }
}
