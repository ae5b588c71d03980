package app.io

import java.io.IOException

import sb.c
import sb.g0_2
import sb.l_2

internal open class ErrorSuppressingSink(delegate: g0_2, val onException: (IOException) -> Unit) : l_2(delegate) {

    /**
     * Set on the first IOException; after that nothing reaches the delegate, so onException runs
     * at most once.
     */
    private var failed: Boolean = false

    public override fun O(source: c, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed so the caller's buffer drains as if written.
            source.skip(byteCount)
        } else {
            try {
                super.O(source, byteCount)
            } catch (e: IOException) {
                failed = true
                onException(e)
            }

        }
    }

    public override fun close() {
        if (failed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }

    }

    public override fun flush() {
        if (failed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }

    }
}
