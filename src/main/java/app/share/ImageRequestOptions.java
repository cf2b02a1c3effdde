package app.share;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import engine.CacheStrategy;

import keys.CacheKey;

import loader.Downsampling;
import loader.Transform;

import options.OptionKey;

/**
 * Subclass of the Glide options whose overrides only narrow the return type by casting, so each
 * chained call keeps this type for callers.
 */
public final class ImageRequestOptions extends RequestOptions {
    @Override
    public final BaseRequestOptions v(Transform transform) {
        // Passes true as the second argument of u, the only override here that routes through u
        // instead of its own super method.
        return (ImageRequestOptions) u(transform, true);
    }

    @Override
    public final BaseRequestOptions b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_3() {
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // clone delegates to c_3, so both names yield the same cast result.
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final BaseRequestOptions d(Class cls) {
        return (ImageRequestOptions) super.d(cls);
    }

    @Override
    public final BaseRequestOptions e(CacheStrategy strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override
    public final BaseRequestOptions f(Downsampling downsampling) {
        return (ImageRequestOptions) super.f(downsampling);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets Q on this instance and returns it directly, without calling super.
        this.Q = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions m(int width, int height) {
        return (ImageRequestOptions) super.m(width, height);
    }

    @Override
    public final BaseRequestOptions n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions p(OptionKey option, Downsampling value) {
        return (ImageRequestOptions) super.p(option, value);
    }

    @Override
    public final BaseRequestOptions q(CacheKey key) {
        return (ImageRequestOptions) super.q(key);
    }

    @Override
    public final BaseRequestOptions r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    public final BaseRequestOptions w() {
        return (ImageRequestOptions) super.w();
    }

    @Override
    public final ImageRequestOptions a(BaseRequestOptions options) {
        return (ImageRequestOptions) super.a(options);
    }
}
