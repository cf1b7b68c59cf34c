package http

/** What an interceptor chain gives back: the status and body. */
class Response(val code: Int, val body: ByteArray?)
