/*
 * Example: the second column gets a list of column one's pick, and the first column gets null.
 */
package picker

/** Gives a picker column its items; the list holds the items picked in the columns before it. */
interface ColumnDataProvider<T> {
    fun provideColumnData(list: List<T>?): List<T>
}
