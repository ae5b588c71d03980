package app.http.logging

/**
 * Specifies a retention period for HTTP logs.
 */
enum class RetentionPeriod {
    /**
     * Constants run from shortest to longest, and FOREVER sets no limit.
     */
    ONE_HOUR,
    ONE_DAY,
    ONE_WEEK,

    /**
     * Retain logs for any period of time.
     */
    FOREVER
}
