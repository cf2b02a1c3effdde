// Stand-in for an SDK component of Google's (needs Play services) built for the Application, which
// it keeps.
package s5;

import android.app.Application;

public class o_2 {
    public final Application application;

    public o_2(Application application) {
        this.application = application;
    }
}
