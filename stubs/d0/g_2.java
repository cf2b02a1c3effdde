// Stand-in for AndroidX core's font entry (a library internal no public API reaches): b the weight,
// c whether it is italic.
package d0;

public class g_2 {
    public final int b;
    public final boolean c;

    public g_2(int b, boolean c) {
        this.b = b;
        this.c = c;
    }
}
