/*
 * Fun interface over Runnable, letting a lambda convert into it directly.
 */
package mt

fun interface TaskRunnable : Runnable
