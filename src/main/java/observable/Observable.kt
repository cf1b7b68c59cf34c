package observable

/**
 * 可监听的数据
 */
interface Observable<T> {

    /**
     * 获取当前值
     */
    fun getValue(): T?

    /**
     * 添加观察者
     */
    fun addObserver(observer: Observer)

    /**
     * 移除观察者
     */
    fun removeObserver(observer: Observer)
}
