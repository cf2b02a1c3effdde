package app.share;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out ImageRequestBuilder instances and stores options as
 * ImageRequestOptions.
 */
public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final void setRequestOptions(RequestOptions options) {
        // Plain options are merged into a new ImageRequestOptions first, so the stored options always
        // has this subtype.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().apply(options);
        }
        synchronized (this) {
            // super.setRequestOptions stores, under the manager's lock, a clone on which autoClone
            // was called, so later changes to the caller's object do not reach it.
            super.setRequestOptions(options);
        }
    }

    public final ImageRequestBuilder asGif() {
        // Builds for GifDrawable (through as) and merges the shared GIF decode options.
        return (ImageRequestBuilder) super.asGif();
    }

    @Override
    public final RequestBuilder as(Class cls) {
        // Every builder created by this manager, including asGif, is an ImageRequestBuilder bound
        // to this manager.
        return new ImageRequestBuilder(this.glide, this, cls, this.context);
    }

    @Override
    public final ImageRequestBuilder asBitmap() {
        return (ImageRequestBuilder) super.asBitmap();
    }


}
