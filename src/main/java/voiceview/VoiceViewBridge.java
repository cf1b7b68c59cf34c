package voiceview;

/** Joins the voice view to the pages that show it. */
public final class VoiceViewBridge {
    private VoiceViewBridge() {
    }

    /** Told when the voice view is shown, changes state, is hidden or is dismissed. */
    public interface VoiceViewListener {
        void onVoiceViewShown(VoiceView view);

        void onVoiceViewStateChanged(VoiceView view, int oldState);

        void onVoiceViewHidden(VoiceView view);

        void onVoiceViewDismissed(VoiceView view);
    }
}
