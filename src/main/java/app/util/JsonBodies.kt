package app.util

import eb.c0_2
import eb.x_2

object JsonBodies {
    /**
     * Pairs the given string with the application/json media type.
     */
    fun toJsonBody(value: String): c0_2 = c0_2.a.a(x_2.e.b("application/json"), value)
}
