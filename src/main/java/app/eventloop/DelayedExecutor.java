package app.eventloop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs delayed tasks on one background (daemon) thread.
 */
public final class DelayedExecutor {
    private static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "DelayedExecutor");
        // A daemon thread, so pending delays never keep the JVM alive at exit.
        thread.setDaemon(true);
        return thread;
    });

    private DelayedExecutor() {
    }

    /** Runs the task after delay milliseconds. */
    public static void schedule(long delay, DelayedTask task) {
        // Tasks run one at a time, so a slow task holds back later ones.
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}
