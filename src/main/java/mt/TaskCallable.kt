/*
 * Fun interface over Callable, so a lambda converts into it directly.
 */
package mt

import java.util.concurrent.Callable

fun interface TaskCallable<T> : Callable<T>
