package fr;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;

/**
 * Schedule task to threads. Could set a delegate TaskExecutor.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ArchTaskExecutor extends TaskExecutor {
    /**
     * The default Executor.
     */
    @NonNull
    public TaskExecutor defaultTaskExecutor;
    /**
     * The executor that tasks are currently forwarded to.
     */
    @NonNull
    public TaskExecutor delegate;

    /**
     * Executor for disk I/O.
     */
    @NonNull
    public static final Executor diskIOExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // getInstance() is resolved on every execute, so a later setDelegate also applies to
            // this executor.
            getInstance().executeOnBackground(command);
        }
    };

    /**
     * main thread executor
     */
    @NonNull
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Also resolved per call, so posts follow the current delegate.
            getInstance().postToMainThread(command);
        }
    };

    // keep volatile for double locking
    public static volatile ArchTaskExecutor instance;

    @NonNull
    public static ArchTaskExecutor getInstance(){
        // Fast path without locking; the volatile field makes a published instance fully visible.
        if (instance != null) {
            return instance;
        }

        // Rechecked under the lock so concurrent first callers create only one instance.
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
            return instance;
        }
    }

    /**
     * Schedule task to background.
     * @return the background executor
     */
    @NonNull
    public static Executor getDiskIOExecutor() {
        return diskIOExecutor;
    }

    @NonNull
    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }

    public ArchTaskExecutor() {
        defaultTaskExecutor = new DefaultTaskExecutor();
        // The delegate starts as the default; setDelegate(null) restores this same object.
        delegate = defaultTaskExecutor;
    }

    @Override
    public void executeOnBackground(Runnable runnable) {
        delegate.executeOnBackground(runnable);
    }

    @Override
    public boolean isMainThread() {
        return delegate.isMainThread();
    }

    /**
     * Set the delegate. Passing null restores the default executor.
     * @param delegate the terminal delegate for this executor
     */
    public void setDelegate(@Nullable TaskExecutor delegate) {
        if (delegate == null) {
            this.delegate = defaultTaskExecutor;
        } else {
            this.delegate = delegate;
        }
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        delegate.postToMainThread(runnable);
    }
}
