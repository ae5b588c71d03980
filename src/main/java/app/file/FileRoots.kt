package app.file

import java.io.File

internal open class FileRoots {

    companion object {

        /**
         * Returns the length of the root part of [path], 0 if there is none.
         */
        private fun rootLength(path: String): Int {

            // Examples: "/a" gives 1, "C:\dir" gives 3 and "C:" gives 2.
            val first = path.indexOf(File.separatorChar, 0)
            if (first == 0) {
                // Two leading separators: the root also spans the next two path parts
                if (path.length > 1 && path[1] == File.separatorChar) {
                    val second = path.indexOf(File.separatorChar, 2)
                    if (second >= 0) {
                        val third = path.indexOf(File.separatorChar, second + 1)
                        // "//server/share/x" gives 15, covering "//server/share/"; with no third
                        // separator the whole path is root.
                        return if (third >= 0) third + 1 else path.length
                    }
                }
                return 1
            }

            if (first > 0 && path[first - 1] == ':') {
                return first + 1
            }

            // A bare drive such as "C:" is all root.
            if (first == -1 && path.endsWith(':')) {
                return path.length
            }

            return 0
        }

        /**
         * Determines if this [File] has a root part.
         *
         * @return '''true''' if the path of this file has a root, '''false''' otherwise.
         */
        fun File.isRooted() = rootLength(path) > 0
    }
}
