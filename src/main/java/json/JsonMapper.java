package json;

import com.google.gson.Gson;

/**
 * Reads JSON into an object of the given class through Gson.
 */
public final class JsonMapper {
    public Object fromJson(Class cls, String json) {
        // A new Gson is built on each call; null or empty json gives null.
        return new Gson().fromJson(json, cls);
    }
}
