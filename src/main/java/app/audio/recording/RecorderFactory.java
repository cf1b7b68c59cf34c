/*
 * Builds a PCM recorder, returning a new DefaultPcmRecorder on each call whatever config is
 * passed.
 */
package app.audio.recording;

import com.didi.sdk.audiorecorder.helper.recorder.modules.DefaultPcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;

public class RecorderFactory {
    public PcmRecorder createRecorder(config.RecorderConfig config) {
        return new DefaultPcmRecorder();
    }
}
