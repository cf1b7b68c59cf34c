// Stand-in for the offline speech synthesizer engine. It makes no sound: a task starts at once and
// finishes on the main looper's next turn unless it is cancelled first; one task runs at a time.
package com.didi.speechsynthesizer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    public static final int ERR_NOT_INIT = 2001;
    public static final int ERR_ENGINE_BUSY = 2003;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> params = new HashMap<>();
    private boolean initialized;
    private SpeechSynthesizerListener current;
    private Runnable finish;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer newInstance(int mode, Context context, SpeechSynthesizerListener listener) {
        return new SpeechSynthesizer();
    }

    public void setParam(String key, Object value) {
        params.put(key, value);
    }

    public int initEngine() {
        initialized = true;
        return 0;
    }

    public int synthesizeAndSpeak(String text, boolean speak, SpeechSynthesizerListener listener) {
        if (!initialized) {
            return ERR_NOT_INIT;
        }
        if (current != null) {
            return ERR_ENGINE_BUSY;
        }
        current = listener;
        listener.onSpeechStart(this);
        finish = () -> {
            current = null;
            listener.onSpeechFinish(this);
        };
        handler.post(finish);
        return 0;
    }

    public int synthesizeDomainVoice(String text, String domain, SpeechSynthesizerListener listener) {
        return synthesizeAndSpeak(text, true, listener);
    }

    public void cancel() {
        SpeechSynthesizerListener listener = current;
        if (listener != null) {
            handler.removeCallbacks(finish);
            current = null;
            listener.onCancel(this);
        }
    }

    public void releaseSynthesizer() {
        cancel();
        initialized = false;
    }
}
