package scheduling

/**
 * Modes work as bit flags: STEAL_ANY (3) is STEAL_CPU_ONLY (2) | STEAL_BLOCKING_ONLY (1).
 */
internal typealias StealingMode = Int

internal const val BUFFER_CAPACITY_BASE = 7
/**
 * 1 shl 7 = 128 slots; this must stay a power of two so MASK works.
 */
internal const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE
/**
 * 127, so index & MASK wraps an index into the buffer, e.g. 130 & 127 = 2.
 */
internal const val MASK = BUFFER_CAPACITY - 1

/**
 * Identifier of the 'stolen task'.
 */
internal const val TASK_STOLEN = -1L
/** Identifier signalling that stealing attempt failed */
internal const val NOTHING_TO_STEAL = -2L

/**
 * Stealing mode that allows any task to be stolen.
 */
internal const val STEAL_ANY: StealingMode = 3

/**
 * Stealing mode limited to CPU tasks.
 */
internal const val STEAL_CPU_ONLY: StealingMode = 2

/**
 * Stealing mode limited to blocking tasks.
 */
internal const val STEAL_BLOCKING_ONLY: StealingMode = 1

// Task mode 1 selects blocking-only stealing, every other mode CPU-only stealing
internal val Task.maskForStealingMode: Int
    get() = if (taskContext.taskMode != 1) STEAL_CPU_ONLY else STEAL_BLOCKING_ONLY
