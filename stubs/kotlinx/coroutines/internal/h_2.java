// Stand-in for a kotlinx-coroutines internal (not on the classpath; no public API reaches it): a node
// of a circular linked list, alone it links to itself; g() is its next link, h() the next node.
package kotlinx.coroutines.internal;

public class h_2 {
    public h_2 next = this;

    public Object g() {
        return next;
    }

    public h_2 h() {
        return next;
    }
}
