package scheduling

/** A unit of work in the queue; its context tells its mode (1: blocking). */
internal abstract class Task(@JvmField var taskContext: TaskContext) : Runnable

internal interface TaskContext {
    val taskMode: Int
}
