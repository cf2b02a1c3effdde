package app.eventloop;

import kotlinx.coroutines.internal.h_2;

/**
 * A state that may hold a circular node list; the returned node is the list's sentinel.
 */
public interface ListHolder {
    /**
     * The returned sentinel marks both the start and the end of the circular list.
     */
    h_2 nodeList();
}
