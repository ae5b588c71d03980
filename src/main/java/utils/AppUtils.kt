package utils

import cache.SpUtils

object AppUtils {
    /** The web pages' base address (setting web_base_url), ending in "/". */
    fun getWebBaseUrl(): String = SpUtils.getInstance().getString("web_base_url")
}
