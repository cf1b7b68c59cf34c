/*
 * Polls a condition: it idles the main looper, checks, then sleeps 20 ms. After 250 rounds it
 * throws.
 */
package testing

import org.robolectric.shadows.ShadowLooper

/** Idles the main looper until the condition holds, as callbacks arrive from OkHttp's threads. */
fun awaitMain(condition: () -> Boolean) {
    for (i in 0 until 250) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
