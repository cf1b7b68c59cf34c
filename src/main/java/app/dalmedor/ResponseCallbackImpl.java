/*
 * Wraps the caller's callback so that the result reaches it through a Message on the manager's
 * handler, not on the thread that delivered it.
 */
package app.dalmedor;

import android.os.Message;

/** Carries the service's answer, which comes on a binder thread, to the main thread. */
public final class ResponseCallbackImpl implements ResponseCallback {
    private final TsmServiceManager manager;
    private final ResponseCallback callback;
    private final int interfaceId;

    public ResponseCallbackImpl(TsmServiceManager manager, ResponseCallback callback, int interfaceId) {
        this.manager = manager;
        this.callback = callback;
        this.interfaceId = interfaceId;
    }

    @Override
    public void onResult(String result) {
        // The message's what is the interface id, and its obj is {callback, result}, which
        // HandlerCallbackImpl reads back by position; sendToTarget queues it on manager.handler.
        Message.obtain(manager.handler, interfaceId, new Object[]{callback, result}).sendToTarget();
    }
}
