// Stand-in for a kotlinx-coroutines internal (not on the classpath; no public API reaches it): the
// mutex; a(owner) unlocks it for the owner that holds the lock.
package kotlinx.coroutines.sync;

public class g_2 {
    public boolean locked;
    public Object owner;

    public void a(Object owner) {
        if (!locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
        locked = false;
    }
}
