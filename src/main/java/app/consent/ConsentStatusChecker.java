/*
 * Re-checks SplashActivity's stored consent status, either as the consent form's dismiss listener
 * (run) or called directly when the form could not be shown. A status of exactly 3 sets
 * AdManager.personalizedAds to true and loads wallpapers. When consentInformation is set, the
 * method then calls loadConsentForm whatever the status was.
 */
package app.consent;

import com.dravozo.imagenesdefelizdia.SplashActivity;

import consentsdk.ConsentInformationStore;

import util.Preconditions;

import app.ads.AdManager;

public final class ConsentStatusChecker implements Runnable {
    public final SplashActivity activity;

    public ConsentStatusChecker(SplashActivity activity) {
        this.activity = activity;
    }

    // The consent form's dismiss listener
    @Override
    public final void run() {
        checkConsentStatus();
    }

    // Checks the stored consent status
    public final void checkConsentStatus() {
        SplashActivity splashActivity = this.activity;
        Preconditions.checkParameterNotNull(splashActivity, "this$0");
        ConsentInformationStore consentInformation = (ConsentInformationStore) splashActivity.consentInformation;
        if (consentInformation == null) {
            Preconditions.throwUninitialized("consentInformation");
            throw null;
        }

        if (consentInformation.storage.preferences.getInt("consent_status", 0) == 3) {
            AdManager.personalizedAds = true;
            splashActivity.loadWallpapersFromStorage();
        }

        // This runs even after the status-3 branch, so that path both loads wallpapers and asks
        // for the form again.
        splashActivity.loadConsentForm();
    }
}
