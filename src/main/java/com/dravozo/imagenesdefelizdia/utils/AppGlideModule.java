package com.dravozo.imagenesdefelizdia.utils;

import android.content.Context;

import com.google.android.gms.internal.ads.pq;
import com.google.firebase.storage.h_2;

import f7.b_2;

import java.io.InputStream;

import t1.o_2;

import w5.v1_2;

public final class AppGlideModule extends b_2 {
    public AppGlideModule() {
        super(0);
    }

    @Override
    public final void D(Context context, com.bumptech.glide.b_2 glide, pq registry) {
        v1_2.k(registry, "registry");
        o_2 factory = new o_2(8);
        // Lets Glide load h_2 references by turning them into an InputStream through the factory.
        registry.a(h_2.class, InputStream.class, factory);
    }
}
