package app.manager;

/**
 * Told when its owner stops.
 */
public interface ManagerHook {
    /**
     * Called when the owning manager stops.
     */
    void stop();
}
