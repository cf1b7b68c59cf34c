/*
 * Plays raw voice clips and lets callers stop them by id. playVoice builds a static AudioTrack
 * sized to the clip, starts it, and stores it in a concurrent map under a new id. stopTask removes
 * that entry, then stops and releases its track, so a second stop of the same id does nothing.
 */
package com.didi.sdk.business.api;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's text-to-speech service.
 */
public final class TtsService {

    private static final TtsService INSTANCE = new TtsService();
    private static final int VOICE_SAMPLE_RATE = 16000;

    private final AtomicInteger lastTaskId = new AtomicInteger();
    private final Map<Integer, AudioTrack> playing = new ConcurrentHashMap<>();

    private TtsService() {
    }

    public static TtsService getInstance() {
        return INSTANCE;
    }

    /** Plays 16 kHz mono PCM voice data; returns the task id that stopTask takes. */
    public int playVoice(byte[] voiceData, @VoicePlayer.Priority int priority, VoicePlayer.PlayListener listener,
                         String msgId, String extInfo) {
        // MODE_STATIC with a buffer of voiceData.length bytes holds the whole clip at once; at
        // 16-bit mono and 16000 Hz, 32000 bytes play for one second.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, VOICE_SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, voiceData.length, AudioTrack.MODE_STATIC);
        track.write(voiceData, 0, voiceData.length);
        track.play();
        // Ids start at 1 and go up by one per call; this is the key stopTask removes.
        int taskId = lastTaskId.incrementAndGet();
        playing.put(taskId, track);
        return taskId;
    }

    public void stopTask(int taskId) {
        AudioTrack track = playing.remove(taskId);
        if (track != null) {
            track.stop();
            track.release();
        }
    }
}
