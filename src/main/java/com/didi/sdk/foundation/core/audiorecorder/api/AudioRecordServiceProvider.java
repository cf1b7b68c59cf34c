package com.didi.sdk.foundation.core.audiorecorder.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;

import uz.Keep2;

/**
 * Contract behind AudioRecordService. Implementations are resolved through ServiceHub, and the
 * facade forwards each call with the same arguments.
 */
@Keep2
public interface AudioRecordServiceProvider {

    /**
     * Not read by AudioRecordService; values given to setMaxDuration are passed through unchanged.
     */
    long DEFAULT_MAX_DURATION = 0L;


    /**
     * 接口是否已经初始化
     */
    boolean isInitialized();

    /**
     * Forwarded without any state check by the facade; ordering rules against init or release are
     * left to the implementation.
     */
    void reset();

    /**
     * 添加录音上传状态监听
     */
    void addUploadListener(@NonNull AudioRecordUploadListener listener);


    /**
     * 暂停接口
     */
    void pause();


    /**
     * Listed apart from stop; RecordFlags keeps separate FLAG_CANCELLED and FLAG_STOPPED bits for
     * the two endings.
     */
    void cancel();


    void stop();

    boolean isPaused();

    /**
     * 设置最长录音时长
     */
    void setMaxDuration(long max);

    /**
     * 释放资源
     */
    void release();


    /**
     * 移除指定的错误监听
     */
    void removeErrorListener(@NonNull AudioRecordErrorListener listener);


    /**
     * 移除指定的监听
     */
    void removeUploadListener(@NonNull AudioRecordUploadListener listener);


    /**
     * 设置录音状态监听
     */
    void setStateListener(@NonNull AudioRecordStateListener listener);


    /**
     * 移除指定的录音状态监听
     */
    void removeStateListener(@NonNull AudioRecordStateListener listener);


    /**
     * 初始化。
     *
     * @param recordConfig 录音器配置
     * @param bizHolder    业务配置
     */
    void init(@NonNull AudioRecordConfig recordConfig, @NonNull AudioRecordServiceConfig bizHolder);


    /**
     * 添加录音错误监听
     */
    void addErrorListener(@NonNull AudioRecordErrorListener listener);


    /**
     * 添加录音执行监听，可以接收到当前已经录制的时长
     */
    void addDurationListener(@NonNull AudioRecordDurationListener listener);


    /**
     * 移除指定的录音执行监听
     */
    void removeDurationListener(@NonNull AudioRecordDurationListener listener);


    /**
     * 是否正在录音
     *
     * @return true，表示正在录音
     */
    boolean isRecording();

    /**
     * 麦克风权限检查
     *
     * @param sceneFlag 使用场景
     * @param activity  页面容器
     * @param callback  权限检查结果回调
     */
    void requestMicPermissionForScene(@MicPermissionCheckScene int sceneFlag, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);

    /**
     * 麦克风权限检查
     *
     * @param activity 页面容器
     * @param callback 权限检查结果回调
     * @see AudioRecordServiceProvider#requestMicPermissionForScene(int, FragmentActivity, MicPermissionCheckCallback)
     */
    void requestMicPermission(@Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);


    /**
     * 麦克风权限检查
     *
     * @param sceneFlag 使用场景
     * @param activity  页面容器
     * @param callback  权限检查结果回调
     */
    void checkMicPermission(@MicPermissionCheckScene int sceneFlag, @Nullable FragmentActivity activity, @Nullable MicPermissionCheckCallback callback);

}
