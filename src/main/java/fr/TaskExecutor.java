package fr;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Defines the interface for an executor.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class TaskExecutor {

    /**
     * Execute a runnable on a background thread.
     *
     * @param runnable The task to execute.
     */
    public abstract void executeOnBackground(@NonNull Runnable runnable);

    /**
     * Post a task to the Main thread.
     * @param runnable The task to execute.
     */
    public abstract void postToMainThread(@NonNull Runnable runnable);

    /**
     * Check whether the current thread is the main thread.
     *
     * @return true if called on the main thread
     */
    public abstract boolean isMainThread();

    /**
     * Execute a runnable on the main thread. If this method is called on the main thread, runnable
     * is directly executed, else posted to the main thread.
     *
     * @param runnable The task to execute
     */
    public void executeOnMainThread(@NonNull Runnable runnable) {
        // On the main thread the runnable finishes before this returns; otherwise it runs later,
        // asynchronously.
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMainThread(runnable);
        }
    }
}
