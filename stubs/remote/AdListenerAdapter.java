// Stand-in for the Mobile Ads SDK's remote ad listener wrapper (no Play services here): carries the
// app's listener to the loader.
package remote;

import com.google.android.gms.ads.AdListener;

public final class AdListenerAdapter {
    public final AdListener listener;

    public AdListenerAdapter(AdListener listener) {
        this.listener = listener;
    }
}
