/*
 * Adapts a Kotlin lambda to Runnable; run invokes it and discards its result.
 */
package com.didiglobal.teemo

class FunctionRunnable(val function: () -> Any?) : Runnable {

    override fun run() {
        function()
    }
}
