package app.sequence;

/**
 * Receives the items a producer emits, in order.
 */
public interface ItemCollector {
    /**
     * Called once per item, in the producer's order.
     */
    void emit(Object item);
}
