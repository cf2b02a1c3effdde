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
    public final void p(RequestOptions options) {
        // Plain options are merged into a new ImageRequestOptions first, so the stored G always
        // has this subtype.
        if (!(options instanceof ImageRequestOptions)) {
            options = new ImageRequestOptions().a(options);
        }
        synchronized (this) {
            // G is replaced under the manager's lock with a c_3 copy on which b was called, so
            // later changes to the caller's object do not reach it.
            this.G = (RequestOptions) ((RequestOptions) options.c_3()).b();
        }
    }

    public final ImageRequestBuilder asGif() {
        // Builds for GifDrawable and merges the shared RequestManager.I options.
        return (ImageRequestBuilder) k(GifDrawable.class).y_3(RequestManager.I);
    }

    @Override
    public final RequestBuilder k(Class cls) {
        // Every builder created by this manager, including asGif, is an ImageRequestBuilder bound
        // to this manager.
        return new ImageRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final ImageRequestBuilder l() {
        return (ImageRequestBuilder) super.l();
    }


}
