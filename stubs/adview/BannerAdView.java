// Stand-in for the Mobile Ads SDK's AdView (no Play services here): the banner view the screens add
// to their layouts; it loads like advertising.BannerView.
package adview;

import android.content.Context;

import advertising.BannerView;

public class BannerAdView extends BannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
