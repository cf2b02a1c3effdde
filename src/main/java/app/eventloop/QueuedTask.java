package app.eventloop;

/**
 * A task an event loop queues and runs in turn.
 */
public interface QueuedTask extends Runnable {
}
