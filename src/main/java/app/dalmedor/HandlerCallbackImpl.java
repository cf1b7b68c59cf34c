/*
 * Unpacks the Object[] that ResponseCallbackImpl posts, with the callback in slot 0 and the result
 * string in slot 1, and invokes that callback on the handler's thread.
 */
package app.dalmedor;

import android.os.Handler;
import android.os.Message;

/** Hands each answer, on the main thread, to the callback of its request. */
public final class HandlerCallbackImpl implements Handler.Callback {
    private final TsmServiceManager manager;

    public HandlerCallbackImpl(TsmServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false lets the Handler fall back to its own handling of messages that were not
        // posted this way.
        if (!(msg.obj instanceof Object[])) {
            return false;
        }
        Object[] answer = (Object[]) msg.obj;
        ((ResponseCallback) answer[0]).onResult((String) answer[1]);
        return true;
    }
}
