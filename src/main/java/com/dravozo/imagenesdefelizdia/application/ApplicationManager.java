/*
 * Stores the running Application in a static field for code that needs a context, then starts the
 * ads wrapper and Firebase Analytics at process start.
 */
package com.dravozo.imagenesdefelizdia.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import remote.MobileAdsCore;

public class ApplicationManager extends Application {
    public static ApplicationManager instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        MobileAdsCore.getInstance().initialize(this, null);

        // Initialize Firebase Analytics
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
    }
}
