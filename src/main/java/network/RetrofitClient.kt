package network

import config.ConfigStore
import eb.z_2
import ec.v_2
import fc.a_2
import interceptor.HeaderInterceptor
import interceptor.LogInterceptor
import java.util.concurrent.TimeUnit

/**
 * Builds services from one client setup: two 10 second timeouts, a header interceptor and a log
 * interceptor.
 */
object RetrofitClient {

    /**
     * base_url is read on every call, so a changed value applies to the next service created.
     */
    fun <T> getService(service: Class<T>): T {
        val baseUrl = ConfigStore.getInstance()
            .getString("base_url")
        return createService(baseUrl, service)
    }

    /**
     * 创建自定义的baseUrl的service
     */
    fun <T> createService(baseUrl: String, service: Class<T>): T {
        return createRetrofit(baseUrl).b(service)
    }

    /**
     * A new client is built on each call, so services do not share one client.
     */
    fun createHttpClient(): z_2 {
        return z_2.a_2()
            .e(10, TimeUnit.SECONDS)
            .b0(10, TimeUnit.SECONDS)
            .a(HeaderInterceptor())
            .a(LogInterceptor())
            .c()
    }

    fun createRetrofit(baseUrl: String): v_2 {
        return v_2.b()
            .c(baseUrl)
            .a(a_2.f())
            .f(createHttpClient())
            .d()
    }
}
