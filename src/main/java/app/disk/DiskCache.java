package app.disk;

import java.io.File;
import java.io.IOException;

/**
 * A cache of files in one directory; each entry has valueCount values.
 */
public final class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    /**
     * Finishes the editor's edit: on success each written dirty file replaces its clean file and
     * the entry becomes readable; otherwise the dirty files are deleted. Either way the entry is
     * free for a new edit.
     */
    public static void completeEdit(DiskCache cache, DiskCacheEditor editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) editor.key;
            // Only the editor that holds the entry may finish it; any other editor gets
            // IllegalStateException.
            if (entry.currentEditor != editor) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.valueCount; i++) {
                File dirty = entry.dirtyFiles[i];
                if (success && dirty.exists()) {
                    File clean = entry.cleanFiles[i];
                    // This parses as (exists and not deleted) or rename failed, so the old clean
                    // file is removed first and then the dirty file takes its name.
                    if (clean.exists() && !clean.delete() || !dirty.renameTo(clean)) {
                        throw new IOException("Could not rename " + dirty + " to " + clean);
                    }
                } else if (!success && dirty.exists() && !dirty.delete()) {
                    throw new IOException("Could not delete " + dirty);
                }
            }
            // Reached only when every file was moved or deleted; a throw above leaves the editor
            // attached.
            entry.currentEditor = null;
            // An entry that was readable stays readable after a failed edit.
            entry.readable |= success;
        }
    }
}
