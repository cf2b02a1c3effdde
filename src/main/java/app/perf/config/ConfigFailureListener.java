/*
 * Reports a failed task in one of two ways, chosen by the kind number stored with the owner. Kind
 * 0 passes the owner and the exception to RemoteConfigManager.b. Any other kind ignores the
 * exception's content and shows a long toast with the internet_required string.
 */
package app.perf.config;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.dravozo.imagenesdefelizdia.R;

import util.Preconditions;

public final class ConfigFailureListener implements OnFailureListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onFailure(Exception exc) {
        // kind 0 reports to the remote config manager, any other kind shows a toast on the activity
        switch (kind) {
            case 0:
                RemoteConfigManager.b((RemoteConfigManager) owner, exc);
                return;
            default:
                // A nonzero kind with an owner that is not an Activity fails this cast with
                // ClassCastException.
                Activity activity = (Activity) owner;
                Preconditions.checkParameterNotNull(activity, "$activity");
                Preconditions.checkParameterNotNull(exc, "");
                Toast.makeText(activity, activity.getString(R.string.internet_required), Toast.LENGTH_LONG).show();
                return;
        }
    }

    public ConfigFailureListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
