// Stand-in for the measurement SDK's host (needs Play services): its config D, storage E, logger F,
// clock K and recorder M; f() tells whether measurement is on; h/k/i check a component exists.
package w5;

import java.time.Clock;

public class h2_2 {
    public final Config D = new Config();
    public final w1_2 E = new w1_2();
    public final n1_2 F = new n1_2();
    public final Clock K = Clock.systemUTC();
    public final c3_2 M = new c3_2();
    public boolean enabled = true;

    public boolean f() {
        return enabled;
    }

    public w1_2 q() {
        return E;
    }

    public static void h(w1_2 storage) {
        check(storage);
    }

    public static void k(n1_2 logger) {
        check(logger);
    }

    public static void i(c3_2 recorder) {
        check(recorder);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The measurement config: v(app, flag) tells whether a feature flag is on. */
    public static class Config {
        public boolean v(String app, f1_2 flag) {
            return flag.value;
        }
    }
}
