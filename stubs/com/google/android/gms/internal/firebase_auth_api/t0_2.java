// Stand-in for Firebase Auth's bundled protobuf encoder (needs Play services): bytes are buffered
// (o of them so far) and n0() flushes them to the stream.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;
import java.io.OutputStream;

public class t0_2 {
    private final OutputStream out;
    private final byte[] buffer;
    public int o;

    public t0_2(OutputStream out, int bufferSize) {
        this.out = out;
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void write(int b) throws IOException {
        if (o == buffer.length) {
            n0();
        }
        buffer[o++] = (byte) b;
    }

    public void n0() throws IOException {
        out.write(buffer, 0, o);
        o = 0;
    }
}
