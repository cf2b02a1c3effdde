package app.load;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Writes decoded data to a file.
 */
public interface EncoderHook {
    /**
     * Returns whether the data was written to the file.
     */
    boolean encode(Object data, File file, Options options);

    int getEncodeStrategy(Options options);
}
