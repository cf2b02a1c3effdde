// Stand-in for AndroidX core's font style extractor (a library internal no public API reaches): the
// weight (h) and italic flag (i) of a font entry.
package e0;

public interface o_2 {
    int h(Object item);

    boolean i(Object item);
}
