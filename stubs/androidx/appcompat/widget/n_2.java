// Stand-in for AppCompat's action menu presenter (a library internal no public API reaches): its
// callback e, its menu c and the id V of the item whose submenu is open.
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class n_2 {
    public MenuPresenter.Callback e;
    public MenuBuilder c;
    public int V;
}
