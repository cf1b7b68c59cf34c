/*
 * Posts a lambda to a handler on the main looper after a delay given in any TimeUnit.
 */
package xb

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/** Runs work on the main thread after a delay. */
object TaskScheduler {
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun postDelayed(task: () -> Unit, delay: Long, unit: TimeUnit) {
        // For example, a delay of 2 with TimeUnit.SECONDS is posted as 2000 ms.
        main.postDelayed(task, unit.toMillis(delay))
    }
}
