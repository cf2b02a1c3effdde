// Stand-in for the UMP SDK's ConsentInformation (needs Google's servers): requests a consent info
// update (consentsdk.ConsentInformationStore).
package com.google.android.ump;

import android.app.Activity;

import consentapi.ConsentFormCallback;
import consentapi.ConsentInfoCallback;

public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            ConsentFormCallback onSuccess, ConsentInfoCallback onFailure);
}
