package future;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import callback.DefaultCallback;

import result.PendingValue;

/**
 * The pending value of a task: get() waits for the task and returns what it produced.
 */
public final class ValueFuture extends FutureTask<Object> implements PendingValue {
    private final DefaultCallback callback;

    public ValueFuture(Callable<Object> task, DefaultCallback callback) {
        super(task);
        this.callback = callback;
    }

    @Override
    protected void setException(Throwable error) {
        // The callback hears the failure on the task's thread before the future completes, so
        // before any waiting get() returns.
        callback.onFailure(error);
        super.setException(error);
    }

    // waits for the task; its failure or an interrupt comes out unchecked
    @Override
    public Object get() {
        try {
            return super.get();
        } catch (ExecutionException e) {
            // The task's own error becomes the cause, with no ExecutionException layer.
            throw new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag the blocking wait cleared, so callers up the stack still
            // see it.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
