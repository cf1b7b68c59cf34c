package hybrid

// "Контракт" на сотворение получения значения
interface ValueSource {
    /**
     * Returns Any?, so callers must cast the result and handle null.
     */
    fun getValue(): Any?
}
