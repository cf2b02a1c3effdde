// Stand-in for the measurement SDK's session tracker (needs Play services): b is its host (h2_2);
// m() and r() check that the host and its storage exist.
package w5;

public class x3_2 {
    public final Object b;

    public x3_2(h2_2 host) {
        this.b = host;
    }

    public void m() {
        if (b == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void r() {
        h2_2.h(((h2_2) b).E);
    }
}
