// Stand-in for AppCompat's action menu presenter (a library internal no public API reaches): its
// callback e, its menu c and the id V of the item whose submenu is open.
package androidx.appcompat.widget;

import j.b0_2;
import j.o_2;

public class n_2 {
    public b0_2 e;
    public o_2 c;
    public int V;
}
