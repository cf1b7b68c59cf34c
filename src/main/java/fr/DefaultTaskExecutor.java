/*
 * Runs background work on a fixed pool and posts work to the main looper through a handler made on
 * first use.
 */
package fr;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks on a small thread pool and posts to the main looper.
 */
public class DefaultTaskExecutor extends TaskExecutor {

    /**
     * At most two tasks run at once; any further tasks wait in the pool's queue.
     */
    private final ExecutorService diskIO = Executors.newFixedThreadPool(2);
    private volatile Handler mainHandler;

    @Override
    public void executeOnBackground(@NonNull Runnable runnable) {
        diskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        // Double-checked creation: the lock makes only one handler, and volatile lets other
        // threads see it fully built before posting.
        if (mainHandler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainHandler.post(runnable);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
