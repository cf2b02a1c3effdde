// Stand-in for the Mobile Ads SDK's ad request (no Play services here): the extras of its builder.
package advertising;

import android.os.Bundle;

import request.RequestBuilder;

public class AdRequestData {
    public final Bundle extras;

    public AdRequestData(RequestBuilder builder) {
        extras = builder.extras;
    }
}
