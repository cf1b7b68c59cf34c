package capture;

/** One camera frame of a capture. */
public class CaptureFrame {
}
