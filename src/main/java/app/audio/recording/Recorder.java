/*
 * Declares a recorder that can be prepared, started, stopped, cancelled and asked whether it is
 * recording. It also declares the callback types it uses to report errors, flags, lifecycle
 * changes, text, paths, states and results. None of these types hold state or logic, so any
 * required order of calls is up to each implementation.
 */
package app.audio.recording;

import com.didi.sdk.audiorecorder.model.RecordResult;

public interface Recorder {
    void prepare();
    void start();
    boolean isRecording();
    void stop();
    void cancel();
    void setErrorListener(ErrorListener listener);
    void setFlagListener(FlagListener listener);
    void setLifecycleListener(LifecycleListener listener);

    interface ListenerSet {
        void setDataCallback(RecorderModule.DataCallback callback);
        void setTextListener(TextListener listener);
        void setPathListener(PathListener listener);
        void setStateListener(StateListener listener);
    }

    interface LifecycleListener {
        void onStart();
        void onStop();
        void onPause();
        void onResume();
    }

    interface ErrorListener {
        void onError(int code);
    }

    interface StateListener {
        void onState(int state);
    }

    interface FlagListener {
        void onFlag(boolean state);
    }

    /**
     * An audio listener also gets every lifecycle callback, and onAudio passes a slice of the
     * array, marked by offset and length, rather than the whole array.
     */
    interface AudioListener extends LifecycleListener {
        void onAudio(byte[] bytes, int offset, int length);
    }

    interface TextListener {
        void onText(String text);
        void onTextEnd(String text);
    }

    interface DoneListener {
        void onDone();
    }

    interface PathListener {
        void onPathError(String path);
        void onPathSuccess(String path);
    }

    interface ResultListener {
        void onResult(RecordResult result);
        void onFailed(String result);
    }
}
