package app.disk;

import java.io.File;

/**
 * One cache entry: value i lives in key.i once written and in key.i.tmp while it is edited.
 */
public final class CacheEntry {
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean readable;
    public DiskCacheEditor currentEditor;

    public CacheEntry(DiskCache cache, String key) {
        cleanFiles = new File[cache.valueCount];
        dirtyFiles = new File[cache.valueCount];
        for (int i = 0; i < cache.valueCount; i++) {
            // Each file name is built as key plus a suffix, so a key must be a plain file name
            // with no path separators.
            cleanFiles[i] = new File(cache.directory, key + "." + i);
            dirtyFiles[i] = new File(cache.directory, key + "." + i + ".tmp");
        }
    }
}
