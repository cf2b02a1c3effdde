package app.pool;

/**
 * Resets an object before its pool hands it out again.
 */
public interface PoolHook {
    /**
     * Must clear any state the previous user left on the object.
     */
    void reset(Object object);
}
