package provider

/**
 * 返回结果提供器
 * @param R 返回的对象
 */
interface ResultProvider<R> : Function<R> {

    /**
     * 返回真实的对象
     * @return R
     */
    operator fun invoke(): R
}
