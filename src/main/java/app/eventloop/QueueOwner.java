package app.eventloop;

/**
 * Hands out its current state: an ItemNode, a ListHolder or anything else.
 */
public interface QueueOwner {
    /**
     * Callers test the result's type: ItemNode, ListHolder or another state.
     */
    Object next();
}
