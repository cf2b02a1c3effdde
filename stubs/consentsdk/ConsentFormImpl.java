// Stand-in for the UMP SDK's consent form (needs Google's servers): a plain view with a "Consent"
// button; consenting stores status 3, dismisses the dialog and calls the dismiss listener.
package consentsdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.ump.ConsentForm;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a native layout with a single Consent button in place of UMP's web form loaded from
 * Google's servers, which also lets the user decline or manage options.
 */
public final class ConsentFormImpl implements ConsentForm {
    public final AtomicBoolean showInvoked = new AtomicBoolean(false);
    public final Application application;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final FormView formView;
    public final AtomicReference<Runnable> dismissListener = new AtomicReference<>();
    public Dialog dialog;
    private final ConsentInformationStore information;

    public ConsentFormImpl(Context context, ConsentInformationStore information) {
        this.application = (Application) context.getApplicationContext();
        this.information = information;
        this.formView = new FormView(context);
    }

    /** The form's consent action. */
    public void consent() {
        information.storage.preferences.edit().putInt("consent_status", 3).apply();
        if (dialog != null) {
            dialog.dismiss();
        }
        FormLifecycleCallbacks callbacks = lifecycleCallbacks.getAndSet(null);
        if (callbacks != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        activityHolder.activity = null;
        Runnable listener = dismissListener.getAndSet(null);
        if (listener != null) {
            listener.run();
        }
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    public final class FormView extends LinearLayout {
        public FormView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            setBackgroundColor(Color.WHITE);
            TextView message = new TextView(context);
            message.setText("This app asks for your consent to show personalized ads.");
            addView(message);
            Button button = new Button(context);
            button.setText("Consent");
            button.setOnClickListener(v -> consent());
            addView(button);
        }

        public void dispatchEvent(String event, String args) {
            Log.d("UMP", "Form event " + event + " " + args);
        }
    }
}
