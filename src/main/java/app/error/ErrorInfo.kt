package app.error

/**
 * 友好的错误提示
 **/
class ErrorInfo(
    /**
     * 错误码
     */
    var code: Int = 0,

    /**
     * 友好提示
     */
    var message: String? = "",

    /**
     * 是否显示
     */
    var showToast: Boolean = false,

    /**
     * 备用字段
     */
    var type: Int = 0
)
