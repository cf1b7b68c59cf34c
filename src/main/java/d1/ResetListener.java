/*
 * Single callback, with no arguments, for reset notifications.
 */
package d1;

public interface ResetListener {
    void onReset();
}
