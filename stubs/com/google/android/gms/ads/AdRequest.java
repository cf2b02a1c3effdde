// Stand-in for the Mobile Ads SDK's ad request (no Play services here): the extras of its builder,
// which holds the network extras for the request.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras;

    public AdRequest(AdRequest.Builder builder) {
        extras = builder.extras;
    }

    public static class Builder {
        public final Bundle extras = new Bundle();

        public Builder(int kind) {
        }

        public void addExtras(Bundle extras) {
            this.extras.putAll(extras);
        }
    }
}
