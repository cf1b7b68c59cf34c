/*
 * Example: atLeast(0, -3) gives 0, and atLeast(0, 5) gives 5.
 */
package ranges

object Ranges {
    /** The value, raised to the lower bound when below it. */
    @JvmStatic
    fun <T : Comparable<T>> atLeast(bound: T, value: T): T = if (value < bound) bound else value
}
