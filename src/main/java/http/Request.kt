package http

/** A request an interceptor chain passes on: its URL and method. */
class Request(val url: String, val method: String = "GET")
