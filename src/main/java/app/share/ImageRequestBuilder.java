package app.share;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;

import engine.CacheStrategy;

import keys.CacheKey;

import loader.Downsampling;
import loader.Transform;

import options.OptionKey;

/**
 * Builder subclass whose overrides cast results back to this type so chained calls stay typed as
 * ImageRequestBuilder.
 */
public final class ImageRequestBuilder extends RequestBuilder {

    @Override
    public final ImageRequestBuilder D(Object model) {
        // Routes through F, not super.D, and casts the result.
        return (ImageRequestBuilder) F(model);
    }

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final RequestBuilder A_2() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final RequestBuilder y_3(BaseRequestOptions options) {
        return (ImageRequestBuilder) super.y_3(options);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // a is answered by y_3, so both option-merging entry points share one path.
        return (ImageRequestBuilder) super.y_3(options);
    }

    @Override
    public final BaseRequestOptions c_3() {
        // c_3 and clone both delegate to A_2, the builder's own copy method.
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final Object clone() {
        return (ImageRequestBuilder) super.A_2();
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (ImageRequestBuilder) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(CacheStrategy strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(Downsampling downsampling) {
        return (ImageRequestBuilder) super.f(downsampling);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets Q on this instance and returns it without calling super, matching the options
        // subclass.
        this.Q = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions m(int width, int height) {
        return (ImageRequestBuilder) super.m(width, height);
    }

    @Override
    public final BaseRequestOptions n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final BaseRequestOptions p(OptionKey option, Downsampling value) {
        return (ImageRequestBuilder) super.p(option, value);
    }

    @Override
    public final BaseRequestOptions q(CacheKey key) {
        return (ImageRequestBuilder) super.q(key);
    }

    @Override
    public final BaseRequestOptions r() {
        return (ImageRequestBuilder) super.r();
    }

    @Override
    public final BaseRequestOptions v(Transform transform) {
        // Passes true as the second argument of u, as the options subclass does.
        return (ImageRequestBuilder) u(transform, true);
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestBuilder) super.w();
    }

    @Override
    public final RequestBuilder x() {
        return (ImageRequestBuilder) super.x();
    }


}
