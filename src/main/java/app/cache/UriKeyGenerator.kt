/*
 * Keys a URI by its string form. An android.resource URI also gets "-" plus ConfigUtil.hash of the
 * current resources configuration, so the same resource under another configuration gets a
 * different key.
 */
package app.cache

import android.content.ContentResolver
import android.net.Uri
import app.config.ConfigUtil
import app.options.KeyParams

class UriKeyGenerator : KeyGenerator<Uri> {

    override fun generateKey(value: Uri, params: KeyParams): String {
        return when (value.scheme) {
            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                value.toString() + "-" + ConfigUtil.hash(params.context.resources.configuration)
            }
            else -> value.toString()
        }
    }
}
