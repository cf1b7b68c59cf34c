/*
 * Exposes a single process-wide audio recording service by forwarding every
 * AudioRecordServiceProvider call to one implementation looked up through ServiceHub. The lookup
 * runs once, in the private constructor, when the nested Singleton holder is first loaded by
 * getInstance. Every forwarding method checks the provider for null first: boolean queries then
 * return false and all other calls do nothing, so callbacks and listeners passed in are silently
 * dropped. isMicEnabled is the only method that does not forward; it asks the platform
 * AudioManager whether the microphone is muted.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.AppContextProvider;
import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;

import services.ServiceHub;

/**
 * The provider is fixed for the life of the instance, so a provider that becomes available after
 * the first getInstance call is never picked up.
 */
public final class AudioRecordService implements AudioRecordServiceProvider {
    public final AudioRecordServiceProvider provider;


    /**
     * Returns false both when no provider exists and when it is not yet initialized, so callers
     * cannot tell these cases apart.
     */
    @Override
    public boolean isInitialized() {
        return null != provider && provider.isInitialized();
    }

    @Override
    public void reset() {
        if (null != provider) {
            provider.reset();
        }
    }

    @Override
    public void addUploadListener(@NonNull AudioRecordUploadListener listener) {
        if (null != provider) provider.addUploadListener(listener);
    }

    @Override
    public boolean isRecording() {
        return null != provider && provider.isRecording();
    }

    @Override
    public void setStateListener(@NonNull AudioRecordStateListener listener) {
        if (null != provider) provider.setStateListener(listener);
    }

    /**
     * With no provider the callback is never invoked, so code waiting on it gets no answer.
     */
    @Override
    public void checkMicPermission(@MicPermissionCheckScene int sceneFlag, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback) {
        if (null != provider)
            provider.checkMicPermission(sceneFlag, activity, callback);

    }

    @Override
    public void addDurationListener(@NonNull AudioRecordDurationListener listener) {
        if (null != provider) provider.addDurationListener(listener);
    }

    /**
     * With no provider the configs are discarded and isInitialized keeps returning false
     * afterwards.
     */
    @Override
    public void init(@NonNull AudioRecordConfig recordConfig, @NonNull AudioRecordServiceConfig serviceConfig) {
        if (null != provider) provider.init(recordConfig, serviceConfig);
    }

    @Override
    public void addErrorListener(@NonNull AudioRecordErrorListener listener) {
        if (null != provider) provider.addErrorListener(listener);
    }

    @Override
    public void removeUploadListener(@NonNull AudioRecordUploadListener listener) {
        if (null != provider) provider.removeUploadListener(listener);
    }

    @Override
    public void removeStateListener(@NonNull AudioRecordStateListener listener) {
        if (null != provider) provider.removeStateListener(listener);
    }

    @Override
    public void stop() {
        if (null != provider) provider.stop();
    }


    @Override
    public boolean isPaused() {
        return null != provider && provider.isPaused();
    }

    @Override
    public void pause() {
        if (null != provider) provider.pause();
    }

    @Override
    public void cancel() {
        if (null != provider) provider.cancel();
    }

    @Override
    public void setMaxDuration(long max) {
        if (null != provider) provider.setMaxDuration(max);
    }

    @Override
    public void release() {
        if (null != provider) provider.release();
    }

    @Override
    public void removeErrorListener(@NonNull AudioRecordErrorListener listener) {
        if (null != provider) provider.removeErrorListener(listener);
    }


    @Override
    public void requestMicPermission(@Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback) {
        if (null != provider) provider.requestMicPermission(activity, callback);
    }

    @Override
    public void removeDurationListener(@NonNull AudioRecordDurationListener listener) {
        if (null != provider) provider.removeDurationListener(listener);
    }

    @Override
    public void requestMicPermissionForScene(@MicPermissionCheckScene int sceneFlag, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback) {
        if (null != provider) provider.requestMicPermissionForScene(sceneFlag, activity, callback);
    }

    /** Whether the device's microphone is on, that is, not muted. */
    public boolean isMicEnabled() {
        // Uses the application context from AppContextProvider rather than any activity, so it
        // works without a UI; a missing AudioManager is reported as disabled, the same as a muted
        // microphone.
        AudioManager audioManager = (AudioManager) AppContextProvider.getInstance().getAppContext()
                .getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && !audioManager.isMicrophoneMute();
    }

    /**
     * The first call loads the Singleton class, and JVM class initialization runs the constructor
     * exactly once even under concurrent calls.
     */
    public static final AudioRecordService getInstance() {
        return Singleton.instance;
    }

    public static final class Singleton {
        public static final AudioRecordService instance = new AudioRecordService();

        private Singleton() {}
    }

    private AudioRecordService() {
        this.provider =
                ServiceHub.of(AudioRecordServiceProvider.class).get();
    }
}
