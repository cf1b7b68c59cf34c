/*
 * Callback that receives one result of type T and also exposes getValue through ValueSource.
 */
package hybrid

interface ResultCallback<T>: ValueSource {
    fun onReceiveValue(value: T)
}
