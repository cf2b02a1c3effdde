// Stand-in for the UMP SDK's form-loaded listener (needs Google's servers): told of a loaded form.
package consentapi;

import consentsdk.ConsentFormImpl;

public interface ConsentFormCallback {
    void onConsentFormLoaded(ConsentFormImpl form);
}
