/*
 * Receives data chunks, each flagged as tail or not, plus status codes.
 */
package ye;

public interface StatusCallback {
    void onData(byte[] dto, boolean isTail);
    void onStatus(boolean isCap48, int status);
}
