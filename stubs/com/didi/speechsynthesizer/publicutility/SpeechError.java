// Stand-in for the offline speech synthesizer SDK's error.
package com.didi.speechsynthesizer.publicutility;

public class SpeechError {
    public final int code;

    public SpeechError(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "SpeechError{code=" + code + '}';
    }
}
