/*
 * Builds Retrofit service proxies over an OkHttp client with 10-second connect and read timeouts,
 * header and logging interceptors, and Gson conversion. getService reads the base URL stored under
 * "base_url" through SpUtils, while createService takes one directly. Every call builds a new
 * Retrofit instance and a new client, and nothing is cached between calls.
 */
package network

import cache.SpUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import interceptor.HeaderInterceptor
import app.http.logging.LoggingInterceptor
import com.dalderix.common.CommonApplication
import java.util.concurrent.TimeUnit

object RetrofitClient {

    fun <T> getService(service: Class<T>): T {
        // The stored value must be an absolute URL whose path ends in "/", or Retrofit's baseUrl
        // call throws IllegalArgumentException.
        val baseUrl = SpUtils.getInstance()
            .getString("base_url")
        return createService(baseUrl, service)
    }

    /**
     * 创建自定义的baseUrl的service
     */
    fun <T> createService(baseUrl: String, service: Class<T>): T {
        return createRetrofit(baseUrl).create(service)
    }

    fun createHttpClient(): OkHttpClient {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees the request after HeaderInterceptor has handled it.
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(LoggingInterceptor(CommonApplication.context))
            .build()
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient())
            .build()
    }
}
