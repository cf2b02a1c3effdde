// Stand-in for AppCompat's menu builder callback (a library internal no public API reaches): told
// when the menu mode changes (n) and when an item is selected (p, true when handled).
package j;

import android.view.MenuItem;

public interface m_2 {
    void n(o_2 menu);

    boolean p(o_2 menu, MenuItem item);
}
