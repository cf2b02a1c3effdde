package encode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import java.util.concurrent.Callable;

/**
 * Encodes a GIF drawable back into the bytes of its GIF file, through Glide's transcoder.
 */
public final class GifBytesTask implements Callable<Object> {
    public final GifDrawable gif;
    // the caller's tag for this task
    public final int kind;

    public GifBytesTask(GifDrawable gif, int kind) {
        this.gif = gif;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // A new transcoder and empty Options are used on each call, and get() returns the encoded
        // bytes of the GIF.
        return new GifDrawableBytesTranscoder()
                .transcode(new GifDrawableResource(gif), new Options()).get();
    }
}
