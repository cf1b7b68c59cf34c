/*
 * Tracks a recording's state as bits in recordFlags and turns each call into a flag change plus a
 * synchronous notice to every state listener. init stores both configs and marks the recording
 * idle. pause, stop and cancel act only on a started recording, reset forces idle, and release
 * drops the listeners and the service config. Microphone checks read the permission through the
 * context InitAppContextLookup finds for the service config and, when it is missing, ask for it on
 * the given or a looked-up activity.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.recorder.RecordFlags

/**
 * The recording service behind AudioRecordService, listed in META-INF/services. It keeps the
 * recording's state in RecordFlags, tells the state listeners of each change and checks the
 * microphone permission.
 */
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * Non-null from init until release; isInitialized and isMicGranted both depend on it.
     */
    private var serviceConfig: AudioRecordServiceConfig? = null
    private var recordConfig: AudioRecordConfig? = null
    /**
     * Starts at the provider's default, and only setMaxDuration changes it.
     */
    private var maxDuration = AudioRecordServiceProvider.DEFAULT_MAX_DURATION
    /**
     * Bit flags of the recording: addFlag and removeFlag edit single bits, while assigning flags
     * replaces them all.
     */
    private val recordFlags = AudioRecordBizHolderRecordFlags()
    private val uploadListeners = AudioRecordListenerDispatcherAudioUploadListeners()
    /**
     * Every listener added here hears each change, because setStateListener adds to the list
     * rather than replacing it.
     */
    private val stateListeners = AudioRecordListenerDispatcherRecordStateListeners()
    private val durationListeners = AudioRecordListenerDispatcherRecordDurationListeners()
    private val errorListeners = AudioRecordListenerDispatcherRecordErrorListeners()

    override fun isInitialized() = serviceConfig != null

    override fun init(recordConfig: AudioRecordConfig, bizHolder: AudioRecordServiceConfig) {
        this.recordConfig = recordConfig
        this.serviceConfig = bizHolder
        // Uses addFlag, so the bits already set stay set, unlike reset, which assigns IDLE
        // outright.
        recordFlags.addFlag(RecordFlags.FLAG_IDLE)
        if (InitDebuggableLookup(bizHolder)()) {
            Log.d(TAG, "init $recordConfig")
        }
    }

    override fun reset() {
        // Replaces every bit with IDLE alone and notifies even when nothing changed.
        recordFlags.flags = RecordFlags.FLAG_IDLE
        notifyState()
    }

    override fun pause() {
        // Only a started recording that is not yet paused pauses; any other call changes no flag
        // and notifies nobody, so repeat calls do nothing.
        if (recordFlags.isStarted && !recordFlags.isPaused) {
            recordFlags.addFlag(RecordFlags.FLAG_PAUSED)
            notifyState()
        }
    }

    override fun stop() = end(RecordFlags.FLAG_STOPPED)

    override fun cancel() = end(RecordFlags.FLAG_CANCELLED)

    private fun end(flag: Int) {
        // A recording that never started ends with no flag change and no notice.
        if (recordFlags.isStarted) {
            // One mask clears STARTED and PAUSED together, so ending from pause works too: a
            // paused recording that is stopped loses both bits and gains STOPPED.
            recordFlags.removeFlag(RecordFlags.FLAG_STARTED or RecordFlags.FLAG_PAUSED)
            recordFlags.addFlag(flag)
            notifyState()
        }
    }

    /**
     * Listeners get the whole flag int, not just the bit that changed, and run one after another
     * on the caller's thread.
     */
    private fun notifyState() = stateListeners.forEach { it.onStateChanged(recordFlags.flags) }

    override fun isPaused() = recordFlags.isPaused

    override fun isRecording() = recordFlags.isStarted && !recordFlags.isPaused

    override fun setMaxDuration(max: Long) {
        maxDuration = max
    }

    /**
     * Drops all listeners and the service config, so isInitialized turns false and permission
     * checks report false until init runs again; recordConfig and the flags are kept.
     */
    override fun release() {
        uploadListeners.clear()
        stateListeners.clear()
        durationListeners.clear()
        errorListeners.clear()
        serviceConfig = null
    }

    override fun addUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.add(listener)
    }

    override fun removeUploadListener(listener: AudioRecordUploadListener) {
        uploadListeners.remove(listener)
    }

    override fun setStateListener(listener: AudioRecordStateListener) {
        stateListeners.add(listener)
    }

    override fun removeStateListener(listener: AudioRecordStateListener) {
        stateListeners.remove(listener)
    }

    override fun addErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.add(listener)
    }

    override fun removeErrorListener(listener: AudioRecordErrorListener) {
        errorListeners.remove(listener)
    }

    override fun addDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.add(listener)
    }

    override fun removeDurationListener(listener: AudioRecordDurationListener) {
        durationListeners.remove(listener)
    }

    /** Asks for the microphone only when it is not granted yet; the callback gets the state now. */
    override fun checkMicPermission(sceneFlag: Int, activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (isMicGranted()) callback?.onResult(true) else requestMicPermissionForScene(sceneFlag, activity, callback)
    }

    override fun requestMicPermissionForScene(sceneFlag: Int, activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // The state is read before any request is made, so the callback reports the permission as
        // it was and not the user's answer to the prompt.
        val granted = isMicGranted()
        // Without an activity, PermissionActivityLookup supplies one; if that is null too, nothing
        // is asked, but the callback still runs.
        val host = activity ?: PermissionActivityLookup(this)()
        if (!granted && host != null) {
            // sceneFlag serves as the request code, so the activity's onRequestPermissionsResult
            // can tell scenes apart.
            ActivityCompat.requestPermissions(host, arrayOf(Manifest.permission.RECORD_AUDIO), sceneFlag)
        }
        callback?.onResult(granted)
    }

    /**
     * Scene 0 stands for the plain request.
     */
    override fun requestMicPermission(activity: FragmentActivity?, callback: MicPermissionCheckCallback?) =
            requestMicPermissionForScene(0, activity, callback)

    private fun isMicGranted(): Boolean {
        // Before init or after release there is no config to check against, so the answer is
        // false.
        val config = serviceConfig ?: return false
        return ContextCompat.checkSelfPermission(InitAppContextLookup(config)(),
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val TAG = "AudioRecordService"

        /**
         * Static access to the private config for Java callers; it is null outside the span from
         * init to release.
         */
        @JvmStatic
        fun getServiceConfig(provider: AudioRecordServiceProviderImpl) = provider.serviceConfig
    }
}
