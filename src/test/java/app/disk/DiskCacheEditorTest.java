/*
 * Tests DiskCacheEditor in two roles. As the editor of one DiskCache entry, it may write only
 * while it is the entry's current editor. As a holder of one SharedPreferences string, it reads on
 * first use and writes through on set.
 */
package app.disk;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void onlyTheCurrentEditorWritesAndCompletesTheEntry() throws Exception {
        File dir = new File(tmp.getRoot(), "cache");
        DiskCache cache = new DiskCache(dir, 2);
        CacheEntry entry = new CacheEntry(cache, "k");
        DiskCacheEditor editor = new DiskCacheEditor(cache, entry);
        // An editor that is not entry.currentEditor cannot hand out a file.
        assertThrows(IllegalStateException.class, editor::getFile);
        entry.currentEditor = editor;
        File dirty = editor.getFile();
        // Index 0 of a two-value entry gets the dirty file k.0.tmp; asking for it creates the
        // cache directory and marks that index written in value, which is null for a fresh editor.
        assertEquals(new File(dir, "k.0.tmp"), dirty);
        assertTrue(dir.isDirectory());
        assertArrayEquals(new boolean[]{true, false}, (boolean[]) editor.value);
        Files.writeString(dirty.toPath(), "x");
        // A successful completion renames the dirty file to k.0, marks the entry readable and
        // clears currentEditor, which locks the finished editor out.
        DiskCache.completeEdit(cache, editor, true);
        File clean = new File(dir, "k.0");
        assertEquals("x", Files.readString(clean.toPath()));
        assertFalse(dirty.exists());
        assertTrue(entry.readable);
        assertNull(entry.currentEditor);
        assertThrows(IllegalStateException.class, editor::getFile);

        DiskCacheEditor second = new DiskCacheEditor(cache, entry);
        assertNull(second.value);
        entry.currentEditor = second;
        Files.writeString(second.getFile().toPath(), "y");
        second.commit();
        assertFalse(dirty.exists());
        assertEquals("y", Files.readString(clean.toPath()));
        assertTrue(entry.readable);
        assertNull(entry.currentEditor);
        // After its commit the editor is no longer current, so a second commit throws.
        assertThrows(IllegalStateException.class, second::commit);
    }

    @Test
    public void preferenceHolderReadsOnceAndWritesThrough() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("holder", 0);
        DiskCacheEditor holder = new DiskCacheEditor(() -> prefs, "name");
        assertNull(holder.getValue());
        prefs.edit().putString("name", "b").commit();
        // The first read, null here, is kept, so a later direct write to prefs goes unseen;
        // setValue updates both the held value and prefs, and an empty key is rejected.
        assertNull(holder.getValue());
        holder.setValue("c");
        assertEquals("c", holder.getValue());
        assertEquals("c", prefs.getString("name", null));
        assertThrows(IllegalArgumentException.class, () -> new DiskCacheEditor(() -> prefs, ""));
    }
}
