// Stand-in for a kotlinx-coroutines internal (not on the classpath; no public API reaches it): a
// mutex waiter, d the owner it locks for.
package kotlinx.coroutines.sync;

public final class c_2 {
    public final Object d;

    public c_2(Object d) {
        this.d = d;
    }
}
