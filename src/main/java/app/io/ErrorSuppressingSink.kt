/*
 * Wraps an okio Sink so that the first IOException from write, flush or close goes to onException
 * instead of being thrown, which happens at most once per instance. From then on the sink is
 * quiet: later writes skip the source bytes so callers' buffers still drain, and flush and close
 * return without reaching the delegate.
 */
package app.io

import java.io.IOException

import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal open class ErrorSuppressingSink(delegate: Sink, val onException: (IOException) -> Unit) : ForwardingSink(delegate) {

    private var failed: Boolean = false

    public override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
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
