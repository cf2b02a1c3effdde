package app.reflect;

/**
 * Makes new instances.
 */
public interface InstanceFactory {
    /**
     * Returns a new instance on every call.
     */
    Object newInstance();
}
