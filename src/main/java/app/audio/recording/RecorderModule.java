/*
 * Groups the recorder module contract with an empty nested DataCallback type.
 */
package app.audio.recording;

/** A part of the recorder that the recorded audio passes through. */
public interface RecorderModule {

    interface DataCallback {
    }
}
