// Stand-in for the Mobile Ads SDK's remote interstitial (no Play services here): show opens a plain
// full-screen dialog with "Test ad: <unit id>" (a tap closes it) and reports shown and dismissed.
package remote;

import android.app.Activity;
import android.app.Dialog;
import android.os.RemoteException;
import android.view.Gravity;
import android.widget.TextView;

public final class RemoteInterstitial {
    public final String adUnitId;
    private FullScreenCallbackAdapter callback;

    public RemoteInterstitial(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView ad = new TextView(activity);
        ad.setText("Test ad: " + adUnitId + "\n(tap to close)");
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(ad);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.callback.onAdShowedFullScreenContent();
        }
    }
}
