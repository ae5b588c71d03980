/*
 * Adds File helpers: extension gives the text after the name's last dot, and resolveFile appends a
 * relative path to this one unless it is rooted.
 */
package app.file

import java.io.File

internal open class FileUtils : FileRootsExtended() {

    companion object {

        internal fun File.extension() = name.substringAfterLast('.', "")

        internal fun File.resolveFile(relative: File) : File{
            if (relative.isRooted()){
                return relative
            }
            val base = toString()
            // A separator is inserted only when needed: with "/", "a" plus "b" and "a/" plus "b"
            // both give "a/b", while an empty base gives "b".
            return if (base.isEmpty() || base.last() == File.separatorChar) {
                File("$base$relative")
            } else {
                File("$base${File.separatorChar}$relative")
            }
        }

        internal fun File.resolveFile(relative: String) = resolveFile(File(relative))
    }
}
