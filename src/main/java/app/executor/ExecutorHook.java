package app.executor;

/**
 * Told of what a task run by an executor threw.
 */
public interface ExecutorHook {
    /**
     * Called with whatever a run task threw, error or exception alike.
     */
    void handle(Throwable t);
}
