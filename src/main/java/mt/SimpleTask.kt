/*
 * Wraps a no-result job, given as a Kotlin lambda or a Runnable; each constructor stores one and
 * nulls the other, and execute runs it, logging a message if both or neither are set.
 */
package mt

import app.reflect.Logger

/**
 * 没有返回值的简单任务，使用便捷的 kotlin lambda 表达式构造任务
 */
class SimpleTask {

    private val runnable: Runnable?
    private val job: (() -> Unit)?


    constructor(job: () -> Unit) {
        this.job = job
        this.runnable = null
    }


    constructor(job: Runnable) {
        this.runnable = job
        this.job = null
    }


    fun execute(): Unit {
        if (runnable == null && job != null) {
            job.invoke()
        } else if (runnable != null && job == null) {
            runnable.run()
        } else {
            Logger.instance.log("you must set job or task.")
        }
    }
}
