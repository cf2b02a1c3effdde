// Stand-in for a library internal no public API reaches: the object a generated factory builds
// from its seven dependencies, which it keeps.
package y2;

import b3.e_2;
import l0.d_2;

public class u_2 {
    public final e_2 a;
    public final e_2 b;
    public final e_2 c;
    public final e_2 d;
    public final v_2 e;
    public final x_2 f;
    public final d_2 g;

    public u_2(e_2 a, e_2 b, e_2 c, e_2 d, v_2 e, x_2 f, d_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
