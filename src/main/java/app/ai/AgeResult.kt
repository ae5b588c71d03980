package app.ai

/**
 * The age change reply: the aged image in base64, and a message that is empty on success.
 */
data class AgeResult(
    val image: String?,
    val message: String?
)
