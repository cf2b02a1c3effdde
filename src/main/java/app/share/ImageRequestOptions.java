/*
 * Request options whose overrides call the superclass method and cast the result back, so option
 * chains keep this type. ImageRequestManager.setRequestOptions wraps any other RequestOptions in a
 * new instance of this class through apply, which is why apply must return this type. autoClone
 * and clone keep the type too, so the options the manager stores are still an instance of this
 * class.
 */
package app.share;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.Option;

public final class ImageRequestOptions extends RequestOptions {
    @Override
    public final ImageRequestOptions transform(Transformation transform) {
        return (ImageRequestOptions) super.transform(transform);
    }

    @Override
    public final ImageRequestOptions autoClone() {
        // After autoClone, a change to a locked instance goes to a copy instead of failing; the
        // cast holds because that copy comes from clone.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    public final ImageRequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public final ImageRequestOptions decode(Class cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    public final ImageRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final ImageRequestOptions downsample(DownsampleStrategy downsampling) {
        return (ImageRequestOptions) super.downsample(downsampling);
    }

    @Override
    public final ImageRequestOptions lock() {
        // Locks this instance through super.lock and returns it directly.
        super.lock();
        // Locking changes state in place and creates no copy, so this itself is returned.
        return this;
    }

    @Override
    public final ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    public final ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    public final ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public final ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    public final ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    public final ImageRequestOptions set(Option option, Object value) {
        // Stores value for option, so it is used by decoders and encoders that read that option.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    public final ImageRequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    public final ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    public final ImageRequestOptions apply(BaseRequestOptions options) {
        // Merges the given options into this one; values set explicitly in the argument take
        // precedence over those already here.
        return (ImageRequestOptions) super.apply(options);
    }
}
