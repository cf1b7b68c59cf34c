package voiceview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The voice assistant's view; it sits in a parent that is shown or hidden with it. */
public class VoiceView extends FrameLayout {

    public VoiceView(Context context) {
        super(context);
    }

    public View getVoiceViewParent() {
        return (View) getParent();
    }
}
