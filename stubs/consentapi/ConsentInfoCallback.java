// Stand-in for the UMP SDK's failure listener (needs Google's servers): told why a request failed.
package consentapi;

public interface ConsentInfoCallback {
    void onConsentInfoFailed(ConsentFormError error);
}
