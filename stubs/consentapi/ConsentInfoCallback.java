// Stand-in for the UMP SDK's failure listener (needs Google's servers): told why a request failed.
package consentapi;

import com.google.android.ump.FormError;

public interface ConsentInfoCallback {
    void onConsentInfoFailed(FormError error);
}
