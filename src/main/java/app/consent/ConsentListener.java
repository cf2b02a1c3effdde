/*
 * Handles SplashActivity's consent callbacks: a consent form finished loading, or the consent-info
 * request failed. When a form arrives it is stored on the activity and the persisted consent
 * status is read. If the status is 2, the form is shown on the main thread in a full-screen,
 * non-cancelable, translucent dialog, with a ConsentStatusChecker as its dismiss listener. If the
 * form can't be shown, the checker runs at once. Any other status, and any consent-info failure,
 * sets AdManager.personalizedAds to true and loads wallpapers from storage.
 */
package app.consent;

import com.dravozo.imagenesdefelizdia.SplashActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import consentapi.ConsentFormCallback;
import com.google.android.ump.FormError;
import consentapi.ConsentInfoCallback;

import consentsdk.ConsentFormImpl;
import consentsdk.ConsentInformationStore;
import consentsdk.ConsentSdkError;
import consentsdk.FormLifecycleCallbacks;

import util.Preconditions;

import app.ads.AdManager;

public final class ConsentListener implements ConsentFormCallback, ConsentInfoCallback {
    public final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    // Consent form loaded handler
    @Override
    public final void onConsentFormLoaded(ConsentFormImpl form) {
        SplashActivity splashActivity = activity;
        Preconditions.checkParameterNotNull(splashActivity, "this$0");
        splashActivity.consentForm = form;
        // The activity must have set consentInformation before this callback fires; a null value
        // goes to throwUninitialized.
        ConsentInformationStore consentInformation = (ConsentInformationStore) splashActivity.consentInformation;
        if (consentInformation == null) {
            Preconditions.throwUninitialized("consentInformation");
            throw null;
        }

        // getInt falls back to 0 when no status has been saved, so a first run takes the else
        // branch.
        if (consentInformation.storage.preferences.getInt("consent_status", 0) == 2) {
            ConsentFormImpl loadedForm = (ConsentFormImpl) splashActivity.consentForm;
            if (loadedForm == null) {
                Preconditions.throwUninitialized("consentForm");
                throw null;
            }

            ConsentStatusChecker statusChecker = new ConsentStatusChecker(splashActivity);
            // A call from any other thread throws here instead of reaching the error path below.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            ConsentSdkError error;
            // compareAndSet makes showing one-shot: a second call finds true and gets error code
            // 3.
            if (!loadedForm.showInvoked.compareAndSet(false, true)) {
                error = new ConsentSdkError(3, "ConsentForm#show can only be invoked once.");
            } else {
                // The callbacks are registered with the application and also kept on the form,
                // together with the activity they belong to.
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(loadedForm, splashActivity);
                loadedForm.application.registerActivityLifecycleCallbacks(callbacks);
                loadedForm.lifecycleCallbacks.set(callbacks);
                loadedForm.activityHolder.activity = splashActivity;
                Dialog dialog = new Dialog(splashActivity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(loadedForm.formView);
                // With back-press dismissal blocked, the user moves on through the form's own
                // dismissal.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dismiss listener is set only once a window exists, so the checker runs
                    // after the user closes the dialog.
                    loadedForm.dismissListener.set(statusChecker);
                    dialog.show();
                    loadedForm.dialog = dialog;
                    loadedForm.formView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                error = new ConsentSdkError(3, "Activity with null windows is passed in.");
            }

            // Both failure cases end up here and run the status check immediately, without waiting
            // for a dismissal.
            error.toFormError();
            statusChecker.checkConsentStatus();
        } else {
            AdManager.personalizedAds = true;
            splashActivity.loadWallpapersFromStorage();
        }
    }

    // Consent info failed handler
    @Override
    public final void onConsentInfoFailed(FormError error) {
        SplashActivity splashActivity = activity;
        Preconditions.checkParameterNotNull(splashActivity, "this$0");
        // A failed consent request proceeds the same way as a status other than 2.
        AdManager.personalizedAds = true;
        splashActivity.loadWallpapersFromStorage();
    }
}
