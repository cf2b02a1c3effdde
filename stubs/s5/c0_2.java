// Stand-in for a generated provider of Google's SDKs (needs Play services): provides the
// Application it was given.
package s5;

import android.app.Application;

public class c0_2 implements b0_2 {
    public final Application application;

    public c0_2(Application application) {
        this.application = application;
    }

    @Override
    public Object zzb_3() {
        return application;
    }
}
