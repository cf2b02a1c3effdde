package app.eventloop;

import kotlinx.coroutines.internal.h_2;

/**
 * A list node that carries one item.
 */
public class ItemNode extends h_2 {
    public final Object item;

    public ItemNode(Object item) {
        // The item is fixed once the node is made.
        this.item = item;
    }
}
