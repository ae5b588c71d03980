package app.http.logging

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes every request through unchanged; the options given to it are not applied.
 */
class LoggingInterceptor(
    context: Context,
    enabled: Any? = null,
    retentionPeriod: Any? = null,
    level: Any? = null,
    levelThresholdBytes: Any? = null
) : Interceptor {

    /**
     * The request goes on unchanged and the response is returned unread, so its body stays
     * unconsumed for the caller.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }

    /**
     * Builder for [Interceptor].
     *
     * @property context An Android [Context].
     */
    class Builder(val context: Context) {

        fun build(): LoggingInterceptor {
            return LoggingInterceptor(context)
        }

        /**
         * Each setter returns this for chaining and stores nothing, so build only passes the
         * context.
         */
        fun setEnabled(enabled: Boolean): Builder {
            return this
        }

        fun setCollector(collector: LoggingConfig): Builder {
            return this
        }

        fun setLevelThreshold(thresholdBytes: Long): Builder {
            return this
        }
    }
}
