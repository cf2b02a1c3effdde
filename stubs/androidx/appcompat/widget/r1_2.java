// Stand-in for an ad SDK timing listener (needs Play services): told of an event code and its start
// time (d), or of a named event with its code and start time (l).
package androidx.appcompat.widget;

public interface r1_2 {
    void d(int msg, long time);

    void l(String msg1, long time, int msg2);
}
