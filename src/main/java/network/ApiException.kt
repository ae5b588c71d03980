package network

/** An error the server answered with, and its code. */
class ApiException(val code: Int, message: String?) : Exception(message)
