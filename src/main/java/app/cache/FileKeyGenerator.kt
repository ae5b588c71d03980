/*
 * Keys a file by its path, and appends ":" and the last-modified time when includeModified is set,
 * so an edit changes the key.
 */
package app.cache

import app.options.KeyParams
import java.io.File

class FileKeyGenerator(
    val includeModified: Boolean
) : KeyGenerator<File> {

    override fun generateKey(value: File, params: KeyParams): String {
        return when {
            includeModified -> "${value.path}:${value.lastModified()}"
            else -> value.path
        }
    }
}
