/*
 * Runs wake-word detection. Commands arrive by name with JSON text through handleMessage, and
 * "wp.start" registers with the capture engine, which pushes audio into write. A single worker
 * thread reads that audio back from the recorder's paired stream and feeds it to the native
 * detector, and results and status events are posted to every registered callback on the main
 * thread. The volatile stopped flag, changed only under the class-wide lock, gates both starting
 * and the worker loop.
 */
package qf0;

import android.os.Handler;
import android.os.Looper;

import com.xiaoju.didispeech.wake.WakeUpJni;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lf0.AudioIo;
import lf0.AudioRecorder;
import lf0.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WakeEventManager implements gf0.WakeEventListener, ff0.AudioCapture.AudioDataCallback, Runnable {
    public final String logTag = "EventManagerWake---->";
    public int sampleRate;
    public final Set<gf0.WakeEventCallback> listeners = new HashSet();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Starts true; volatile because stop sets it on the caller's thread while run polls it on the
     * worker thread, only between chunks.
     */
    public volatile boolean stopped;
    public if0.RecorderManager engine;
    public AudioRecorder recorder = new AudioRecorder(32000);
    public final byte[] audioBuffer = new byte[5280];
    public OutputStream outputStream;
    public InputStream inputStream;

    /**
     * Bytes that write puts into outputStream are what run later reads from inputStream; the
     * manager begins stopped, so nothing is consumed until wp.start.
     */
    public WakeEventManager() {
        this.recorder.open();
        this.outputStream = this.recorder.getOutputStream();
        this.inputStream = this.recorder.getInputStream();
        this.stopped = true;
    }


    /**
     * Each name is checked separately and unknown names are ignored. For wp.start, a missing or
     * non-integer "sample" makes getInt throw before start runs, and handleMessage logs it.
     */
    private void handleCommand(String name, JSONObject json, byte[] data, int offset, int length) throws JSONException {
        if ("wp.start".equals(name)) {
            this.sampleRate = json.getInt("sample");
            this.start(json);
        }

        if ("wp.stop".equals(name)) {
            this.stop();
        }

        // Stops the loop and unregisters, then frees native state on the worker thread once the
        // loop has ended, so process is not called after release.
        if ("wp.release".equals(name)) {
            this.stop();
            this.executor.submit(WakeUpJni::release);
        }

    }

    /**
     * Posts one runnable per current listener to the main looper, so callbacks run later on the
     * main thread rather than inside this call; the lock is held only while posting.
     */
    private void dispatchEvent(final String event, JSONObject json, final byte[] data, final int offset, final int length) {
        synchronized (this.listeners) {
            Iterator iterator = this.listeners.iterator();

            while (iterator.hasNext()) {
                final gf0.WakeEventCallback listener = (gf0.WakeEventCallback) iterator.next();
                final JSONObject payload = (json == null ? gf0.WakeEventListener.EMPTY_JSON : json);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onEvent(event, payload.toString(), data, 0, 0);
                    }
                });
            }
        }

    }


    /**
     * Does nothing when already stopped; otherwise unregistering cuts off audio to write, and
     * setting stopped lets run exit after its current chunk.
     */
    private void stop() {
        synchronized (WakeEventManager.class) {
            if (!this.stopped) {
                this.engine.unregister(this, false);
                this.stopped = true;
            }
        }

    }

    /**
     * Called by the capture engine with captured audio; on IOException that chunk is dropped and
     * only logged.
     */
    @Override
    public void write(byte[] data, int length) {
        try {
            outputStream.write(data, 0, length);
        } catch (IOException e) {
            LogUtil.error(logTag + "write data is error==" + e.getMessage());
        }
    }

    @Override
    public void addListener(gf0.WakeEventCallback listener) {
        synchronized (listeners) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Checks stopped outside and inside the class lock so concurrent starts register once.
     * Register precedes engine.start so audio reaches write, and stopped is cleared before
     * submitting this so run does not exit at once. useMic defaults to true. On IOException
     * stopped stays true, no worker is submitted and wp.error carries code 1001.
     */
    public final void start(JSONObject json) throws JSONException {
        if (this.stopped) {
            synchronized (WakeEventManager.class) {
                if (this.stopped) {
                    boolean useMic = json.optBoolean("useMic", true);
                    this.engine = if0.RecorderManager.getInstance();
                    this.engine.register(this);

                    try {
                        this.engine.start(useMic);
                        this.dispatchEvent("wp.ready", gf0.WakeEventListener.EMPTY_JSON, null, 0, this.engine.getBufferSize());
                        WakeUpJni.start();
                        this.stopped = false;
                        this.executor.submit(this);
                    } catch (IOException e) {

                        JSONObject innerJson = new JSONObject();
                        innerJson.put("error", "1001#recording  permission is forbidden");
                        this.dispatchEvent("wp.error", innerJson, null, 0, 0);

                    }


                }
            }
        }

    }

    @Override
    public void removeListener(gf0.WakeEventCallback listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }

    }

    /**
     * Null json becomes EMPTY_JSON; any exception, including malformed JSON, is logged and never
     * reaches the caller.
     */
    @Override
    public void handleMessage(String name, String json, byte[] data, int offset, int length) {


        try {
            JSONObject jsonObject = (json == null ? gf0.WakeEventListener.EMPTY_JSON : new JSONObject(json));

            this.handleCommand(name, jsonObject, data, offset, length);
        } catch (Exception e) {
            LogUtil.error(logTag + "sendOnWorkThread is error==" + e.getMessage());
        }
    }


    /**
     * A detector result above zero counts as a detection: it emits wake.up with word "wakeUp",
     * then resets the detector so the next detection starts from fresh state.
     */
    @Override
    public void run() {
        try {
            while (!this.stopped) {

                int length = AudioIo.read(this.inputStream, this.audioBuffer, 0, this.audioBuffer.length);
                int wakeUpResult = WakeUpJni.process(this.audioBuffer, length);
                if (wakeUpResult > 0) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("word", "wakeUp");
                    this.dispatchEvent("wake.up", jsonObject, null, 0, 0);

                    WakeUpJni.reset();
                }

            }
        } catch (JSONException e) {
            LogUtil.error(logTag + "run json exception==" + e.getMessage());
        }

    }


}
