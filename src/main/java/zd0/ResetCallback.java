/*
 * Declares one callback, onReset, taking no arguments and returning nothing.
 */
package zd0;

public interface ResetCallback {

    void onReset();
}
