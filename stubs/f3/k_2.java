// Stand-in for Glide's image header reader's end-of-file error (a library internal no public API
// reaches): thrown when the stream ends before the bytes asked for.
package f3;

import java.io.IOException;

public class k_2 extends IOException {
    public k_2() {
        super("Unexpectedly reached end of a file");
    }
}
