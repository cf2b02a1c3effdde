// Stand-in for the UMP SDK's entry point (needs Google's servers): the consent information kept in
// local preferences, and a form loaded on the main looper and handed to the listener.
package com.google.android.ump;

import android.content.Context;

import consentapi.ConsentFormCallback;
import consentapi.ConsentInfoCallback;

import consentsdk.ConsentFormImpl;
import consentsdk.ConsentInformationStore;
import consentsdk.MainThread;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformationStore(context);
    }

    /**
     * onFailure is ignored here; UMP calls it when loading fails.
     */
    public static void loadConsentForm(Context context, ConsentFormCallback onLoaded, ConsentInfoCallback onFailure) {
        MainThread.handler.post(() -> onLoaded.onConsentFormLoaded(
                new ConsentFormImpl(context, new ConsentInformationStore(context))));
    }
}
