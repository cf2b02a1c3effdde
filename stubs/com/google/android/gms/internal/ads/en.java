// Stand-in for the Mobile Ads SDK's native ad implementation (no Play services here): a plain test
// native ad whose texts name the unit id; a holds its assets, c its icon.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.nativead.NativeAd;

public final class en extends NativeAd {
    public final Assets a;
    public final Icon c = new Icon(new ColorDrawable(Color.rgb(66, 133, 244)));

    public en(String adUnitId, AdRequest request) {
        boolean npa = "1".equals(request.extras.getString("npa"));
        a = new Assets() {
            public String f() { return "Test ad: " + adUnitId; }
            public String zzo() { return "Native test ad for unit " + adUnitId + (npa ? " (non-personalized)" : ""); }
            public String zzp() { return "Open"; }
            public String zzs() { return "Free"; }
            public String y() { return "Test store"; }
            public double zze() { return 5.0; }
            public String zzn() { return "Test advertiser"; }
        };
    }

    /** Headline f, body zzo, call to action zzp, price zzs, store y, rating zze, advertiser zzn. */
    public interface Assets {
        String f() throws RemoteException;
        String zzo() throws RemoteException;
        String zzp() throws RemoteException;
        String zzs() throws RemoteException;
        String y() throws RemoteException;
        double zze() throws RemoteException;
        String zzn() throws RemoteException;
    }

    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable b) {
            this.b = b;
        }
    }
}
