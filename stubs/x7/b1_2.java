// Stand-in for a crypto library's FIPS check (a library internal no public API reaches): m(level)
// tells whether an algorithm of that level may run; no FIPS crypto module is available here, so
// that holds only while FIPS-only mode is off.
package x7;

public final class b1_2 {
    public static boolean fipsOnly;

    public static boolean m(int level) {
        return !fipsOnly;
    }
}
