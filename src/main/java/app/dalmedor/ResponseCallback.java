/*
 * The whole answer arrives as one string, which ResponseCallbackImpl wraps to move across threads.
 */
package app.dalmedor;

/** Gets the TSM service's answer to a request. */
public interface ResponseCallback {
    void onResult(String result);
}
