/*
 * Glide module that, during Glide setup, registers a loader so StorageReference objects can be
 * given to Glide as image sources.
 */
package com.dravozo.imagenesdefelizdia.utils;

import android.content.Context;

import com.bumptech.glide.Registry;
import com.google.firebase.storage.StorageReference;

import com.bumptech.glide.Glide;

import java.io.InputStream;

import t1.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    public AppGlideModule() {
        super();
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // Throws a NullPointerException at once if registry is null; context and glide go unused.
        Intrinsics.checkNotNullParameter(registry, "registry");
        o_2 factory = new o_2(8);
        // Lets Glide load a StorageReference by turning it into an InputStream through the factory.
        registry.append(StorageReference.class, InputStream.class, factory);
    }
}
