/*
 * Receives capture frames and a capture result whose status defaults to -2 unless assigned.
 */
package ye;

public interface CaptureCallback {
    void onFrame(capture.CaptureFrame frame);

    void onCaptured(CaptureResult result);

    class CaptureResult {
        public int status = -2;

        public byte[] data;

        public String text;
    }
}
