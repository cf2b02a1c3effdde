// Stand-in for AppCompat's submenu builder (a library internal no public API reaches): a menu under
// parent, opened from the item A (a: the item's id); its root is the parent's root.
package j;

public class i0_2 extends o_2 {
    public final o_2 parent;
    public final Item A;

    public i0_2(o_2 parent, int itemId) {
        this.parent = parent;
        this.A = new Item(itemId);
    }

    @Override
    public o_2 k() {
        return parent.k();
    }

    public static final class Item {
        public final int a;

        public Item(int a) {
            this.a = a;
        }
    }
}
