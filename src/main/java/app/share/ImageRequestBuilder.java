/*
 * A Glide request builder whose overrides each call the superclass method and cast the result back
 * to this type. Chained calls such as load, centerCrop or override therefore keep returning this
 * builder. How the request behaves is left entirely to the superclass, and these methods add only
 * the narrower return type. lock follows the same pattern but returns this directly instead of
 * casting.
 */
package app.share;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.Option;

public final class ImageRequestBuilder extends RequestBuilder {

    @Override
    public final ImageRequestBuilder load(Object model) {
        // The cast holds because the superclass methods return either this builder or a clone of
        // it, and a clone of this class is still this class.
        return (ImageRequestBuilder) super.load(model);
    }

    /**
     * ImageRequestManager.as creates one for each requested resource class; cls is the type the
     * request decodes to, such as Bitmap or GifDrawable.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final ImageRequestBuilder clone() {
        // Copies the builder, so options can be changed on the copy without changing this one.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final ImageRequestBuilder apply(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.apply(options);
    }

    @Override
    public final ImageRequestBuilder decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public final ImageRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public final ImageRequestBuilder downsample(DownsampleStrategy downsampling) {
        return (ImageRequestBuilder) super.downsample(downsampling);
    }

    @Override
    public final ImageRequestBuilder lock() {
        // Locks this instance through super.lock and returns it, matching the options subclass.
        super.lock();
        // Locking changes this instance in place and makes no copy, so this is the right value to
        // return.
        return this;
    }

    @Override
    public final ImageRequestBuilder centerCrop() {
        return (ImageRequestBuilder) super.centerCrop();
    }

    @Override
    public final ImageRequestBuilder centerInside() {
        return (ImageRequestBuilder) super.centerInside();
    }

    @Override
    public final ImageRequestBuilder circleCrop() {
        return (ImageRequestBuilder) super.circleCrop();
    }

    @Override
    public final ImageRequestBuilder override(int width, int height) {
        // width and height are the pixel size Glide loads at, used in place of the target's own
        // size.
        return (ImageRequestBuilder) super.override(width, height);
    }

    @Override
    public final ImageRequestBuilder fitCenter() {
        return (ImageRequestBuilder) super.fitCenter();
    }

    @Override
    public final ImageRequestBuilder set(Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public final ImageRequestBuilder signature(Key key) {
        return (ImageRequestBuilder) super.signature(key);
    }

    @Override
    public final ImageRequestBuilder optionalCenterCrop() {
        return (ImageRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestBuilder transform(Transformation transform) {
        // Replaces any transformation set earlier on this builder and applies the given one.
        return (ImageRequestBuilder) super.transform(transform);
    }

    @Override
    public final ImageRequestBuilder dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public final ImageRequestBuilder dontAnimate() {
        return (ImageRequestBuilder) super.dontAnimate();
    }


}
