package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

import app.compat.DefaultHooks;

/**
 * The class Glide looks up by name to find the app's module (what Glide's annotation processor
 * would generate): it runs the app's AppGlideModule and makes DefaultHooks the request-manager
 * factory, so Glide.with(activity) gives an ImageRequestManager.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final com.dravozo.imagenesdefelizdia.utils.AppGlideModule appGlideModule;

    /**
     * Glide builds this class by reflection through a constructor taking a Context.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new com.dravozo.imagenesdefelizdia.utils.AppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Delegated, so the app's module decides whether manifest-declared modules load too.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No library modules are excluded.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Without this factory, Glide.with would give Glide's default RequestManager instead of
        // ImageRequestManager.
        return new DefaultHooks();
    }
}
