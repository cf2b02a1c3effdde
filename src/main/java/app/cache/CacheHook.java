package app.cache;

/**
 * Supplies the value a cache hands out.
 */
public interface CacheHook {
    /**
     * Called each time the cache hands out its value.
     */
    Object get();
}
