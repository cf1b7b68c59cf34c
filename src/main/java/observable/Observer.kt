package observable

/**
 * 观察者，由 Observable 添加和移除
 */
interface Observer
