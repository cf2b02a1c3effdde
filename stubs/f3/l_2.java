// Stand-in for Glide's image header reader (a library internal no public API reaches): skips bytes
// (b), reads one unsigned byte (f) and a 16-bit big-endian value (k).
package f3;

import java.io.IOException;

public interface l_2 {
    long b(long byteCount) throws IOException;

    short f() throws IOException;

    int k() throws IOException;
}
