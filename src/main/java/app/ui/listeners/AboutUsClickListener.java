/*
 * Handles the two click actions of the about screen, picked by the kind number given with the
 * activity. Kind 0 hands the activity to AppUtils.moreApps. Any other kind opens the fixed policy
 * address with an ACTION_VIEW intent.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.activities.AboutUsActivity;

import util.Preconditions;

public final class AboutUsClickListener implements View.OnClickListener {
    public final int kind;
    public final AboutUsActivity activity;

    @Override
    public void onClick(View view) {
        // The activity serves as the context for both actions.
        final Context context = this.activity;
        switch (this.kind) {
            case 0:
                Preconditions.checkParameterNotNull(context, "");
                AppUtils.moreApps(context);
                return;
            default:
                Preconditions.checkParameterNotNull(context, "");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/politicas"));
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }

    public AboutUsClickListener(AboutUsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
