// Stand-in for the Mobile Ads SDK's remote ad listener wrapper (no Play services here): carries the
// app's listener to the loader.
package remote;

import advertising.AdListenerBase;

public final class AdListenerAdapter {
    public final AdListenerBase listener;

    public AdListenerAdapter(AdListenerBase listener) {
        this.listener = listener;
    }
}
