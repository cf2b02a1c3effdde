package consent;

import android.util.Log;

import com.dravozo.imagenesdefelizdia.SplashActivity;

import app.ads.AdManager;
import app.ads2.AdsCodesResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

/**
 * The splash's background task (kind 0): fetches the ad codes on this thread, then on the UI
 * thread hands them to AdManager and starts the consent request. A failed fetch leaves ads off.
 */
public final class ConsentInfoTask implements Function1<AnkoAsyncContext<SplashActivity>, Unit> {
    public final SplashActivity activity;
    public final int kind;

    public ConsentInfoTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnkoAsyncContext<SplashActivity> context) {
        AdsCodesResponse response = null;
        try {
            // This runs on the background thread; body() is null for a non-success response, so
            // codes stays null just as after a failed fetch.
            response = activity.apiService.fetchFromUrl("codes.json").execute().body();
        } catch (Exception e) {
            Log.w("Ads", "Ad codes fetch failed", e);
        }
        // Copied into a single-assignment local so the lambda can capture it.
        AdsCodesResponse codes = response;
        AsyncKt.uiThread(context, splash -> {
            if (codes != null) {
                AdManager.initialize(codes.getCodes(), splash.getApplicationContext());
            }
            // Consent is requested even when there are no codes, so the splash still continues.
            SplashActivity.requestConsent(splash);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
