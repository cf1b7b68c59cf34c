/*
 * Reports a code and message, a bare message, or both plus extra text.
 */
package ye;

public interface CodeCallback {
    void reportCode(int code, String message);
    void reportMessage(String message);
    void reportFull(int code, String message, String extra);
}
