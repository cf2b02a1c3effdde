// Stand-in for the UMP SDK's consent information (needs Google's servers): the consent status lives
// in the "ump_consent" preferences, key "consent_status" (0 when unset); an info update always
// succeeds and hands a loaded form to the listener.
package consentsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consentapi.ConsentFormCallback;
import consentapi.ConsentInfoCallback;

public final class ConsentInformationStore implements ConsentInformation {
    public final Storage storage;

    public ConsentInformationStore(Context context) {
        storage = new Storage(context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE));
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            ConsentFormCallback onSuccess, ConsentInfoCallback onFailure) {
        // The parameters are ignored and onFailure never runs, unlike UMP's network request.
        UserMessagingPlatform.loadConsentForm(activity, onSuccess, onFailure);
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
