// Stand-in for the Mobile Ads SDK's banner view (no Play services here): every load fills with a
// plain "Test ad: <unit id>" text at the set height and reports onAdLoaded to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads without a unit id or size, where the SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest request) {
        // Delivered on the main looper, like the SDK's own callbacks, so a listener set right
        // after this call still hears of the load.
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView ad = new TextView(getContext());
            ad.setText("Test ad: " + adUnitId);
            ad.setGravity(Gravity.CENTER);
            if (adSize != null) {
                ad.setMinHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
            }
            removeAllViews();
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }
}
