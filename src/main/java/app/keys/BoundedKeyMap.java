package app.keys;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that holds at most maxSize entries and drops the least recently used one beyond that.
 */
public final class BoundedKeyMap extends LinkedHashMap<Object, Object> {
    private final int maxSize;

    public BoundedKeyMap(int maxSize) {
        // Access order (true) makes get move an entry to the end, so removeEldestEntry drops the
        // least recently used one.
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
