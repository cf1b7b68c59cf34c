/*
 * Tracks recording progress as a bit set in the int field flags, where each FLAG_ constant is a
 * distinct power of two from 1 to 128, so several states can hold at once, e.g. started plus
 * paused is 4 | 8 = 12. The set, clear and is methods are thin wrappers over addFlag, removeFlag
 * and hasFlag. No transition order is enforced: any flag can be set or cleared independently of
 * the others, and FLAG_IDLE has no helper methods.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

/**
 * 录音流程标志位。
 */
public class RecordFlags {
    // 开始录音
    public static final int FLAG_STARTED = 1 << 2;

    // 录音器准备就绪
    public static final int FLAG_PREPARED = 1 << 1;

    // 空闲状态
    public static final int FLAG_IDLE = 1;

    // 录音暂停
    public static final int FLAG_PAUSED = 1 << 3;

    // 录音异常中断
    public static final int FLAG_ERROR = 1 << 6;

    // 上传阶段
    public static final int FLAG_UPLOADING = 1 << 4;

    // 正常主动结束的录音
    public static final int FLAG_STOPPED = 1 << 5;

    // 主动取消的录音
    public static final int FLAG_CANCELLED = 1 << 7;

    // 控制类的模块名称定义
    public static final String CONTROL_MODULE_NAME = "audio_record_control_module";
    /**
     * Starts at 0, so no flag, not even FLAG_IDLE, is set until one is added.
     */
    public int flags;


    public final void addFlag(int flag) {
        flags |= flag;
    }

    public final void removeFlag(int flag) {
        // Clears only the given bits, e.g. 12 with FLAG_PAUSED removed leaves 4.
        flags &= ~flag;
    }


    /**
     * True if any bit of the argument is set, so a combined mask such as FLAG_STOPPED |
     * FLAG_CANCELLED tests for either.
     */
    public final boolean hasFlag(int flag) {
        return 0 != (flag & flags);
    }

    public boolean isStopped() {
        return hasFlag(FLAG_STOPPED);
    }

    public boolean isStarted() {
        return hasFlag(FLAG_STARTED);
    }

    public boolean isCancelled() {
        return hasFlag(FLAG_CANCELLED);
    }

    public boolean isError() {
        return hasFlag(FLAG_ERROR);
    }

    public boolean isUploading() {
        return hasFlag(FLAG_UPLOADING);
    }

    public boolean isPaused() {
        return hasFlag(FLAG_PAUSED);
    }

    public boolean isPrepared() {
        return hasFlag(FLAG_PREPARED);
    }


    public void clearStartedFlag() {
        removeFlag(FLAG_STARTED);
    }


    public void clearUploadingFlag() {
        removeFlag(FLAG_UPLOADING);
    }


    public void clearStoppedFlag() {
        removeFlag(FLAG_STOPPED);
    }

    public void clearErrorFlag() {
        removeFlag(FLAG_ERROR);
    }

    public void clearPausedFlag() {
        removeFlag(FLAG_PAUSED);
    }


    public void clearCancelledFlag() {
        removeFlag(FLAG_CANCELLED);
    }


    public void setCancelledFlag() {addFlag(FLAG_CANCELLED);}

    public void setErrorFlag() {
        addFlag(FLAG_ERROR);
    }

    public void setPreparedFlag() {
        addFlag(FLAG_PREPARED);
    }


    public void setStartedFlag() {
        addFlag(FLAG_STARTED);
    }


    public void setUploadingFlag() {
        addFlag(FLAG_UPLOADING);
    }

    public void setPausedFlag() {
        addFlag(FLAG_PAUSED);
    }

    public void setStoppedFlag() {
        addFlag(FLAG_STOPPED);
    }

}
