package app.eventloop;

/**
 * Base of the loops that run queued tasks.
 */
public abstract class TaskDispatcher {
}
