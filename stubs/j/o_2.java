// Stand-in for AppCompat's menu builder (a library internal no public API reaches): k() is the root
// menu, c(closeAll) closes the menu.
package j;

public class o_2 {
    public boolean closed;

    public o_2 k() {
        return this;
    }

    public void c(boolean closeAll) {
        closed = true;
    }
}
