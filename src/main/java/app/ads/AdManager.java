/*
 * Holds the app's ad state in static fields. initialize must run first: it stores the AdsCodes
 * config, decides which ad kinds are enabled and requests the first native ad. loadInterstitial
 * and InterstitialLoadCallback fill interstitialAd, and showInterstitialIfDue counts calls, shows
 * that ad once enough calls have passed and then requests the next one. loadBanner sizes and loads
 * a banner view, and every request uses the one AdRequest cached by getAdRequest.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.wj;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

import app.ads2.AdsCodes;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.LinkedList;

import logging.AdLog;

import nativeads.NativeAdCallback;

import remote.AdListenerAdapter;
import remote.FullScreenCallbackAdapter;
import remote.MobileAdsCore;
import remote.RemoteAdLoaderBuilder;
import remote.RemoteInterstitial;


import util.Preconditions;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdManager {
    public static InterstitialAd interstitialAd = null;
    public static AdRequest adRequest = null;
    public static AdLoader nativeAdLoader = null;
    /**
     * Counts showInterstitialIfDue calls since the last shown ad and is reset to 0 after each
     * show.
     */
    public static int showCounter;
    public static AdsCodes adConfig;
    public static final LinkedList<NativeAd> pendingAds = new LinkedList<>();
    /**
     * initialize sets the three enabled flags; personalizedAds must be set before the first
     * getAdRequest call, because later changes never reach the cached request.
     */
    public static boolean bannerEnabled, interstitialEnabled, nativeEnabled, personalizedAds, interstitialAvailable, launchInterstitialChecked;

    public static void initialize(AdsCodes adCodes, Context context) {
        InitializationListener initializationListener = new InitializationListener();

        MobileAdsCore
                .getInstance()
                .initialize(context, initializationListener);
        // adConfig is stored after the SDK initialize call has been started; the code below and
        // all listener logging read it from this static.
        adConfig = adCodes;
        Preconditions.checkNotNull(adConfig);
        Log.w("Ads", "Publisher: " + adConfig.getPub());
        Preconditions.checkNotNull(adConfig);
        Log.w("Ads", "Banner Ad Unit Id: " + adConfig.getBannerId2());
        Preconditions.checkNotNull(adConfig);
        Log.w("Ads", "Interstitial Ad Unit Id: " + adConfig.getInterstitialId2());
        Preconditions.checkNotNull(adConfig);
        Log.w("Ads", "Native Ad Unit Id: " + adConfig.getNativeId2());
        Preconditions.checkNotNull(adConfig);
        // A unit id counts as usable only when it is non-null and not the literal "error"; for
        // example, a banner id of "error" leaves bannerEnabled false, so loadBanner returns at
        // once.
        bannerEnabled = adConfig.getBannerId() != null && !Preconditions.areEqual(adConfig.getBannerId(), "error");
        Preconditions.checkNotNull(adConfig);
        interstitialEnabled = adConfig.getInterstitialId() != null && !Preconditions.areEqual(adConfig.getInterstitialId(), "error");
        interstitialAvailable = interstitialEnabled;
        Preconditions.checkNotNull(adConfig);
        if (adConfig.getNativeId() != null && !Preconditions.areEqual(adConfig.getNativeId(), "error")) {
            nativeEnabled = true;
            Preconditions.checkNotNull(adConfig);
            String nativeUnitId = adConfig.getNativeId();
            AdLoader.Builder builder = new AdLoader.Builder(context, nativeUnitId);
            RemoteAdLoaderBuilder remoteBuilder = builder.remoteBuilder;
            // Loaded native ads go to this callback, while the AdEventListener(0) set below only
            // logs lifecycle events.
            NativeAdCallback nativeAdListener = new NativeAdCallback(4);
            // Each builder step catches its own RemoteException and only logs it, so a failing
            // step still leaves the loader built, just without that setting.
            try {
                remoteBuilder.addNativeAdListener(new di(nativeAdListener, 1));
            } catch (RemoteException e) {
                AdLog.logFailure("Failed to add google native ad listener", e);
            }
            AdListener nativeAdEventListener = new AdEventListener(0);
            try {
                remoteBuilder.setAdListener(new AdListenerAdapter(nativeAdEventListener));
            } catch (RemoteException e) {
                AdLog.logFailure("Failed to set AdListener.", e);
            }
            try {
                remoteBuilder.setNativeAdOptions(new lg(4, false, -1, false, 1, null, false, 0, 0, false));
            } catch (RemoteException e) {
                AdLog.logFailure("Failed to specify native ad options", e);
            }
            nativeAdLoader = builder.build();
            // The first native ad is requested right away; getAdRequest builds and caches the
            // request here if none exists yet.
            AdRequest adRequest = getAdRequest();
            if (adRequest != null) {
                AdLoader nativeAdLoader = AdManager.nativeAdLoader;
                Preconditions.checkNotNull(nativeAdLoader);
                nativeAdLoader.loadAd(adRequest);
            }
        }
    }

    public static void loadInterstitial(Context context, boolean startMainOnLoad) {
        Preconditions.checkNotNullParameter(context, "context");
        // interstitialEnabled is only set true after initialize saw a usable id, so the checks in
        // that branch expect both the id and the request to be present.
        String interstitialUnitId = adConfig != null
                ? adConfig.getInterstitialId()
                : null;
        AdRequest adRequest = getAdRequest();
        if (interstitialEnabled) {
            Preconditions.checkNotNull(interstitialUnitId);
            Preconditions.checkNotNull(adRequest);
            // The callback stores the ad in interstitialAd and, when startMainOnLoad is set, ends
            // the splash wait whether the load succeeds or fails.
            InterstitialAd.load(context, interstitialUnitId, adRequest, new InterstitialLoadCallback(startMainOnLoad));
        } else if (startMainOnLoad) {
            // No interstitial to wait for; leave the splash screen if it is already waiting
            AppUtils.adStepDone = true;
            // If the catalog is not ready yet, only adStepDone is recorded, and MainActivity is
            // not started from this path.
            if (AppUtils.catalogReady) {
                AppUtils.waitingActivity.startActivity(new Intent(AppUtils.waitingActivity, MainActivity.class));
                AppUtils.waitingActivity.finish();
            }
        }
    }

    public static AdRequest getAdRequest() {
        // The request is built once and then reused, so the personalizedAds value at the first
        // call decides it for the whole process.
        if (adRequest == null) {
            if (personalizedAds) {
                adRequest = new AdRequest(new AdRequest.Builder(14));
            } else {
                Bundle extras = new Bundle();
                // The "npa" extra set to "1" is the flag the Mobile Ads SDK reads to serve
                // non-personalized ads.
                extras.putString("npa", "1");
                AdRequest.Builder builder = new AdRequest.Builder(14);
                builder.addExtras(extras);
                adRequest = new AdRequest(builder);
            }
        }
        return adRequest;
    }

    public static final void loadBanner(Context context, BaseAdView adView) {
        Preconditions.checkNotNullParameter(context, "context");
        if (!bannerEnabled) return;
        Preconditions.checkNotNull(adConfig);
        adView.setAdUnitId(adConfig.getBannerId());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // context must be an Activity, or these casts throw ClassCastException; from Android R the
        // display is read from the Activity, and earlier through its WindowManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = ((Activity) context).getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        float widthPixels = (float) displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // This is the width in dp, truncated; for example, 1080 px at density 2.75 gives 392.7, so
        // adWidth is 392.
        int adWidth = (int) (widthPixels / density);

        int height;

        AdSize adSize = AdSize.BANNER;
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;

        // Obtener altura para banner adaptativo
        Resources resources = appContext != null ? appContext.getResources() : null;
        // The screen height in dp comes from the application resources; it stays -1 only when
        // resources, metrics or configuration are missing, and then AdSize.INVALID is used.
        int screenHeightDp = -1;
        if (resources != null && resources.getDisplayMetrics() != null && resources.getConfiguration() != null) {
            screenHeightDp = Math.round((float) resources.getDisplayMetrics().heightPixels / resources.getDisplayMetrics().density);
        }
        if (screenHeightDp == -1) {
            adSize = AdSize.INVALID;
        } else {
            // This caps the banner at 15% of the screen height and at 90 dp; for example, an 851
            // dp tall screen gives min(90, 128) = 90.
            int maxAdHeight = Math.min(90, Math.round((float) screenHeightDp * 0.15f));

            // Altura ANCHOR basada en el ancho
            if (adWidth > 655) {
                // Above 655 dp, the height scales from 90 dp at 728 wide; for example, 800 dp
                // gives round(98.9) = 99 before the cap.
                height = Math.round(90.0f * (adWidth / 728.0f));
            } else if (adWidth > 632) {
                height = 81; // altura fija entre 633 y 655 dp
            } else if (adWidth > 526) {
                height = Math.round(60.0f * (adWidth / 468.0f));
            } else if (adWidth > 432) {
                height = 68;
            } else {
                // At 432 dp or narrower, the height scales from 50 dp at 320 wide; for example,
                // 392 dp gives round(61.25) = 61.
                height = Math.round(50.0f * (adWidth / 320.0f));
            }

            // The floor of 50 wins over the cap: on a 300 dp tall screen maxAdHeight is 45, so 61
            // becomes 45 and then 50. On an 851 dp screen, 392 wide ends at 392 x 61 and 800 wide
            // ends at 800 x 90.
            int finalHeight = Math.max(Math.min(height, maxAdHeight), 50);
            adSize = new AdSize(adWidth, finalHeight);
        }

        // Forzar modo adaptativo (anchor)
        adSize.adaptive = true;
        adView.setAdSize(adSize);
        AdRequest adRequest = getAdRequest();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdEventListener(1));
    }

    public static final void showInterstitialIfDue(Activity activity, Context context) {
        Preconditions.checkNotNullParameter(activity, "activity");
        Preconditions.checkNotNullParameter(context, "context");
        // Shows an ad on the ninth call: calls one to eight raise the counter from 0 to 8, and
        // then an ad held at that point, or at any later call, is shown.
        if (interstitialAd != null && showCounter >= 8) {
            // The logger is set on the loaded ad's remote interstitial before show, so showing and
            // dismissal both get logged.
            FullScreenContentLogger fullscreenContentCallback = new FullScreenContentLogger();
            // The cast assumes the loaded InterstitialAd is a wj; any other subtype would throw
            // ClassCastException.
            wj loadedAd = (wj) interstitialAd;
            try {
                RemoteInterstitial remoteAd = loadedAd.c;
                if (remoteAd != null) {
                    remoteAd.setFullScreenContentCallback(new FullScreenCallbackAdapter(fullscreenContentCallback));
                }
            } catch (RemoteException e) {
                AdLog.logRemoteFailure("#007 Could not call remote method.", e);
            }
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.show(activity);
            }
            // The next interstitial is requested right after showing; the shown ad stays in
            // interstitialAd until InterstitialLoadCallback replaces it or clears it on failure.
            loadInterstitial(context, false);
            showCounter = 0;
        } else if (interstitialEnabled) {
            if (interstitialAd == null) {
                loadInterstitial(context, false);
            }
            showCounter += 1;
        }
    }

}
