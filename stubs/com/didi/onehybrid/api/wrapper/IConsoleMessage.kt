// Stand-in for the hybrid engine's console message: what a page logged and where.
package com.didi.onehybrid.api.wrapper

interface IConsoleMessage {
    fun message(): String?
    fun sourceId(): String?
    fun lineNumber(): Int
}
