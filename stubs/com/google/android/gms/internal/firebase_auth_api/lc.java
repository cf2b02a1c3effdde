// Stand-in for Firebase Auth's bundled string splitter (needs Play services): the walk of one input
// by a strategy for a splitter, which it keeps.
package com.google.android.gms.internal.firebase_auth_api;

public class lc {
    public final mc strategy;
    public final i3_2 splitter;
    public final CharSequence input;

    public lc(mc strategy, i3_2 splitter, CharSequence input) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.input = input;
    }
}
