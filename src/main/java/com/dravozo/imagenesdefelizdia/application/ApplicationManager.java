package com.dravozo.imagenesdefelizdia.application;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import p4.i2_2;

public class ApplicationManager extends Application {
    public static ApplicationManager instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before anything else runs so other code can read the application context through
        // instance.
        instance = this;

        i2_2.e().f(this, null);

        // Initialize Firebase Analytics
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
    }
}
