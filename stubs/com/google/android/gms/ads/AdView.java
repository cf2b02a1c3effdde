// Stand-in for the Mobile Ads SDK's AdView (no Play services here): the banner view the screens add
// to their layouts; it loads like com.google.android.gms.ads.BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
