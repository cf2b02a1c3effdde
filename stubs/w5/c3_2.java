// Stand-in for the measurement SDK's recorder (needs Play services), kept in memory: D sets a user
// property, v logs an event with its parameters.
package w5;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class c3_2 {
    public final Map<String, Object> properties = new HashMap<>();
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> eventParams = new ArrayList<>();

    public void D(long timestamp, Object value, String origin, String name) {
        properties.put(name, value);
    }

    public void v(long timestamp, Bundle params, String origin, String name) {
        events.add(name);
        eventParams.add(params);
    }
}
