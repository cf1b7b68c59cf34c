/*
 * Reports a task's start, audio bytes, finish, error or cancel by its id.
 */
package kp

/** Lifecycle of each TTS task, keyed by its id. */
interface TtsCallback {
    fun onStart(id: Int)

    fun onProgress(id: Int, bytes: ByteArray, len: Int)

    fun onFinish(id: Int)

    fun onError(id: Int)

    fun onCancel(id: Int)
}
