/*
 * Single-method callback signalling that some work has finished, with no result passed.
 */
package ye;

public interface Completion {
    void onComplete();
}
