package app.http.logging

import android.content.Context

/**
 * Configuration for logging.
 *
 * @property enabled Whether logging is enabled.
 */
class LoggingConfig constructor(
    context: Context,
    var enabled: Boolean = true,
    retentionPeriod: RetentionPeriod = RetentionPeriod.ONE_WEEK
) {

}
