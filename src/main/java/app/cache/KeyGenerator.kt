package app.cache

import app.options.KeyParams

/**
 * Generates a String key from a [T] using the given [KeyParams].
 *
 * @param T The type of value to key.
 */
fun interface KeyGenerator<T> {
    /**
     * Implementations may ignore params; FileKeyGenerator does, while UriKeyGenerator reads its
     * context.
     */
    fun generateKey(value: T, params: KeyParams): String
}
