/*
 * Wraps a result-returning job, given as a Kotlin lambda or a Callable; each constructor stores
 * one and nulls the other, and execute calls the one present.
 */
package mt

import java.util.concurrent.Callable
import app.reflect.Logger

/**
 * 有返回值的简单任务，使用便捷的 kotlin lambda 表达式构造任务
 */
class SimpleCallTask<T> {

    private val callable: Callable<T>?
    private val task: (() -> T)?


    constructor(job: () -> T) {
        this.task = job
        this.callable = null
    }


    constructor(job: Callable<T>) {
        this.callable = job
        this.task = null
    }


    fun execute(): T? {
        if (callable == null && task != null) {
            return task.invoke()
        } else if (callable != null && task == null) {
            return callable.call()
        } else {
            Logger.instance.log("you must set job or task on Call.")
        }

        // A null returned here cannot be told apart from a job that itself returns null.
        return null
    }
}
