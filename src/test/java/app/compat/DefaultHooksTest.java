/*
 * Tests DefaultHooks, whose int kind picks what each hook does: choosing a module version, opening
 * a file read-only, what newInstance and get return, clearing a list, writing a GIF resource's
 * bytes to a file, and building a SQLite helper. Tests pass an explicit kind or use the
 * no-argument constructor, and they check results through real files and databases in a temporary
 * folder.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.TreeMap;

import com.bumptech.glide.load.resource.SimpleResource;

import app.decode.FrameDecoder;
import app.gif.AnimatedDrawable;
import app.items.Item;
import app.modules.VersionSource;
import app.selection.ModuleSelection;
import app.sql.HelperCallback;
import app.sql.HelperConfig;
import app.values.SharedValues;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultHooksTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Checks kind's choice for the versions: local, remote, selection, remote asked with force. */
    private static void select(int kind, int local, int remote, int... expected) {
        // Records the force flag of the remote lookup; it stays null if select never asks for the
        // remote version.
        Boolean[] forced = {null};
        ModuleSelection s = new DefaultHooks(kind).select(null, "m", new VersionSource() {
            public int getLocalVersion(Context context, String uri) {
                return local;
            }

            public int getRemoteVersion(Context context, String uri, boolean force) {
                forced[0] = force;
                return remote;
            }
        });
        String at = kind + ": " + local + "/" + remote;
        // The first three expected values are local, remote and selection. The fourth is dropped
        // here and checked below: -1 means the remote was never asked, 0 asked without force, 1
        // asked with force.
        assertArrayEquals(at, Arrays.copyOf(expected, 3), new int[]{s.localVersion, s.remoteVersion, s.selection});
        assertEquals(at, expected[3] < 0 ? null : expected[3] == 1, forced[0]);
    }

    @Test
    public void versionSelectionPerKind() {
        // Kind 9 always asks both versions: an equal or older remote selects -1 and a newer one
        // selects 1. With no local version the remote is asked with force, selecting 1 if the
        // remote has a version and 0 if neither does. Kind 27 with a local version never asks the
        // remote and reports it as 0.
        select(9, 3, 3, 3, 3, -1, 0);
        select(9, 3, 4, 3, 4, 1, 0);
        select(9, 5, 4, 5, 4, -1, 0);
        select(9, 0, 2, 0, 2, 1, 1);
        select(9, 0, 0, 0, 0, 0, 1);
        select(27, 3, 9, 3, 0, -1, -1);
        select(27, 0, 4, 0, 4, 1, 1);
        select(27, 0, 0, 0, 0, 0, 1);
    }

    @Test
    public void openIsReadOnlyAndInstancesFollowKind() throws Exception {
        File file = tmp.newFile();
        Files.write(file.toPath(), new byte[]{7});
        DefaultHooks hooks = new DefaultHooks();
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) hooks.open(file);
        assertEquals(7, new FileInputStream(pfd.getFileDescriptor()).read());
        // Writing through the same descriptor throws, which shows it was opened read-only.
        assertThrows(IOException.class, () -> new FileOutputStream(pfd.getFileDescriptor()).write(1));
        hooks.close(pfd);

        // Kind 0 makes a TreeMap and the default kind a LinkedHashSet; kind 22 returns the shared
        // SharedValues.DEFAULT, while the default kind builds a new Item on each call.
        assertTrue(new DefaultHooks(0).newInstance() instanceof TreeMap);
        assertTrue(hooks.newInstance() instanceof LinkedHashSet);
        assertSame(SharedValues.DEFAULT, new DefaultHooks(22).get());
        assertTrue(hooks.get() instanceof Item);
        assertNotSame(hooks.get(), hooks.get());
        ArrayList<Integer> list = new ArrayList<>(Arrays.asList(1, 2));
        hooks.reset(list);
        assertTrue(list.isEmpty());
    }

    @Test
    public void encodeWritesTheDecodersBytes() throws Exception {
        ByteBuffer data = ByteBuffer.wrap(new byte[]{'G', 'I', 'F', 9});
        SimpleResource<AnimatedDrawable> resource = new SimpleResource<>(new AnimatedDrawable(
                new AnimatedDrawable.State(new AnimatedDrawable.FrameLoader(new FrameDecoder(data)))));
        File file = new File(tmp.getRoot(), "out.gif");
        // encode writes the decoder's whole buffer to the file and leaves the buffer's position at
        // 0; a directory as the target returns false.
        assertTrue(new DefaultHooks().encode(resource, file, null));
        assertArrayEquals(data.array(), Files.readAllBytes(file.toPath()));
        assertEquals(0, data.position());
        assertFalse(new DefaultHooks().encode(resource, tmp.getRoot(), null));
    }

    @Test
    public void createHelperOpensAWorkingDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        HelperCallback callback = new HelperCallback(1) {
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE t (x INTEGER)");
            }

            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // With this config the database file is expected under getNoBackupFilesDir.
        SQLiteOpenHelper helper = (SQLiteOpenHelper) new DefaultHooks().createHelper(new HelperConfig(context, "hooks.db", callback, true));
        SQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("INSERT INTO t VALUES (?)", new Object[]{5});
        try (Cursor c = db.rawQuery("SELECT x FROM t", null)) {
            assertTrue(c.moveToFirst());
            assertEquals(5, c.getInt(0));
        }
        assertTrue(new File(context.getNoBackupFilesDir(), "hooks.db").exists());
    }
}
