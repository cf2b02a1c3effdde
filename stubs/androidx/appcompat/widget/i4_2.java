// Stand-in for a generated dependency factory (a library internal no public API reaches): the seven
// values (a, b, c, d, e, C, D) a new y2.u_2 is built from.
package androidx.appcompat.widget;

public class i4_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object C;
    public Object D;
}
