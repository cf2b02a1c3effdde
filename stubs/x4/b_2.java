// Stand-in for a Mobile Ads SDK internal ad loader (no public API reaches it): c is its current ad,
// B3(..., format, ...) gives a loader whose c is a new ad of that format.
package x4;

import com.google.android.gms.internal.ads.n01;

public class b_2 {
    public n01 c;

    public b_2 B3(n01 current, Object options, String format, Object listener, Object extras) {
        b_2 loader = new b_2();
        loader.c = new n01(format);
        return loader;
    }
}
