package app.disk;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.settings.SettingsStore;

public final class DiskCacheEditor {
    public final Object key;
    public final Object owner;
    public Serializable value;

    public boolean loaded;

    /**
     * Returns the first dirty file of the entry. If the entry is not yet
     * readable, index 0 is marked as written. The cache directory is created.
     */
    public File getFile() {
        // The same fields serve three roles, so this cast only holds for editors built with the
        // DiskCache constructor.
        DiskCache cache = (DiskCache) this.owner;
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) this.key;
            // Only the entry's current editor may hand out its file; a superseded or finished
            // editor gets an IllegalStateException.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // The written flags exist only for entries that were not yet readable, since the
            // constructor leaves value null otherwise.
            if (!entry.readable) {
                ((boolean[]) this.value)[0] = true;
            }
            File dirtyFile = entry.dirtyFiles[0];
            // The directory is created on every call so the returned dirty file can be opened for
            // writing even if the directory was removed.
            cache.directory.mkdirs();
            return dirtyFile;
        }
    }

    public DiskCacheEditor(DiskCache owner, CacheEntry entry) {
        this.owner = owner;
        this.key = entry;
        // One flag per value slot, sized by the cache's valueCount; readable entries need no
        // flags.
        this.value = entry.readable ? null : new boolean[owner.valueCount];
    }

    /**
     * Completes this edit successfully, publishing the written file. This releases the edit lock
     * so another edit may be started on the same key.
     */
    public void commit() throws IOException {
        DiskCache.completeEdit((DiskCache) this.owner, this, true);
    }

    /**
     * Creates a holder for the preference stored under {@code name}.
     */
    public DiskCacheEditor(SettingsStore store, String name) {
        this.owner = store;
        // The name becomes the preference key, so an empty name is rejected here.
        app.validation.Checks.checkNotEmpty(name);
        this.key = name;
    }

    /**
     * Returns the current value.
     */
    public String getValue() {
        // loaded is set before reading, so a missing preference is cached as null and not read
        // again.
        if (!this.loaded) {
            this.loaded = true;
            SharedPreferences prefs = ((SettingsStore) this.owner).getPreferences();
            this.value = prefs.getString((String) this.key, null);
        }
        return (String) this.value;
    }

    /**
     * Set the value.
     */
    public void setValue(String value) {
        SharedPreferences prefs = ((SettingsStore) this.owner).getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString((String) this.key, value);
        // apply() writes asynchronously, so the cached value is updated here instead of waiting
        // for the write.
        editor.apply();
        this.value = value;
    }

    /**
     * Creates a holder whose bounded map size depends on {@code oomCacheEnabled}.
     */
    public DiskCacheEditor(app.metadata.MetadataStore cache, boolean oomCacheEnabled) {
        this.owner = cache;
        this.value = new AtomicReference<>(null);
        // For this holder, loaded records the oomCacheEnabled flag, not whether a value was read.
        this.loaded = oomCacheEnabled;
        // Enabling the OOM cache raises the pool bound from 1024 to 8192 entries.
        app.keys.BoundedKeyMap pool = new app.keys.BoundedKeyMap(oomCacheEnabled ? 8192 : 1024);
        this.key = new AtomicMarkableReference<>(pool, false);
    }
}
