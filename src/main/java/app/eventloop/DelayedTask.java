package app.eventloop;

/**
 * A task that runs once its delay has passed.
 */
public interface DelayedTask extends Runnable {
}
