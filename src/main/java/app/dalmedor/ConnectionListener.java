/*
 * A two-call listener for the TSM binding coming up and going down.
 */
package app.dalmedor;

/** Told when the TSM service connects or drops. */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();
}
