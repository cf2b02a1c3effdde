package exec;

import future.ValueFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.DefaultCallback;

import result.PendingValue;

/**
 * Runs a task on a background thread and hands back its pending value at once.
 */
public final class TaskRunner {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    // the caller's tag for this runner
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    public PendingValue run(Callable<Object> task, DefaultCallback callback) {
        ValueFuture future = new ValueFuture(task, callback);
        // The future is returned before the task runs; get() blocks until the pool thread
        // finishes, and a cached pool starts a thread whenever none is idle.
        EXECUTOR.execute(future);
        return future;
    }
}
