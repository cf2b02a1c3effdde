// Stand-in for AppCompat's menu presenter callback (a library internal no public API reaches): told
// when a menu closes (c) and when a submenu opens (j, true when handled).
package j;

public interface b0_2 {
    void c(o_2 menu, boolean closeAll);

    boolean j(o_2 subMenu);
}
