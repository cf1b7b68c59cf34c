/*
 * Stores an interface id and a callback given at construction; onResult forwards each result
 * string unchanged.
 */
package response;

import app.dalmedor.ResponseCallback;

/** Passes the answer of its interface on to the caller's callback. */
public final class ResponseHandlerImpl implements ResponseHandler {
    private final int interfaceId;
    private final ResponseCallback callback;

    public ResponseHandlerImpl(int interfaceId, ResponseCallback callback) {
        this.interfaceId = interfaceId;
        this.callback = callback;
    }

    @Override
    public int getInterfaceId() {
        return interfaceId;
    }

    @Override
    public void onResult(String result) {
        // With a null callback, results are dropped silently instead of throwing.
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
