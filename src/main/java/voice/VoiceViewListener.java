/*
 * Passes each voice view state change to every held callback, in the order added; release sets the
 * released flag and clears the callbacks added so far.
 */
package voice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import voiceview.VoiceView;

/** Tells its callbacks what happens to the voice view, until it is released. */
public class VoiceViewListener {
    /**
     * Copy-on-write, so each loop walks a snapshot and a callback may add callbacks or call
     * release mid-loop.
     */
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private boolean released;

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        callbacks.clear();
    }

    public void onStateChanged(VoiceView view, int state) {
        for (Callback callback : callbacks) {
            callback.onStateChanged(view, state);
        }
    }

    public interface Callback {
        void onViewAttached(VoiceView view);

        void onViewDetached(VoiceView view);

        void onStateChanged(VoiceView view, int state);

        void onViewDestroyed(VoiceView view);
    }
}
