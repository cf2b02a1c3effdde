// Stand-in for the Mobile Ads SDK's ad request builder (no Play services here): holds the network
// extras for the request.
package request;

import android.os.Bundle;

public class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder(int kind) {
    }

    public void addExtras(Bundle extras) {
        this.extras.putAll(extras);
    }
}
