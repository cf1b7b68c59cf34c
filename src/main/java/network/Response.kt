package network

/** The response a web request got: its status code. */
class Response(val statusCode: Int)
