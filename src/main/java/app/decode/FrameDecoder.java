package app.decode;

import java.nio.ByteBuffer;

/**
 * Decodes frames from the encoded image in data.
 */
public final class FrameDecoder {
    public final ByteBuffer data;

    public FrameDecoder(ByteBuffer data) {
        // The buffer is kept as given, so its position and limit are shared with the caller.
        this.data = data;
    }
}
