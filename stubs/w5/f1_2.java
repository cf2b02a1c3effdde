// Stand-in for the measurement SDK's feature flags (needs Play services): k0 new sessions reset the
// stored session id, b0 _aib on session starts, e0 the _ssr event; each is on unless turned off.
package w5;

public final class f1_2 {
    public static final f1_2 k0 = new f1_2();
    public static final f1_2 b0 = new f1_2();
    public static final f1_2 e0 = new f1_2();

    public boolean value = true;
}
