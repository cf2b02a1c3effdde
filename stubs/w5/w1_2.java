// Stand-in for the measurement SDK's stored state (needs Play services), kept in memory: I a new
// session is due, L the last activity time, M the session id, R the first-open referrer.
package w5;

public class w1_2 {
    /** A session times out after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT = 1800000L;

    public final Value I = new Value(false);
    public final Value L = new Value(0L);
    public final Value M = new Value(0L);
    public final Value R = new Value(null);

    /** True when the last activity is more than the session timeout before timestamp. */
    public boolean x(long timestamp) {
        return timestamp - (Long) L.value > SESSION_TIMEOUT;
    }

    /** Drops the stored session id. */
    public void u() {
        M.b(0L);
    }

    public static final class Value {
        public Object value;

        Value(Object value) {
            this.value = value;
        }

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return (Boolean) value;
        }

        public void b(long value) {
            this.value = value;
        }

        public String c() {
            return (String) value;
        }
    }
}
