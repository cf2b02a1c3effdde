/*
 * Supplies default behaviour for several hook interfaces in a single class. Most methods are
 * no-ops, return null, or hand their input back unchanged. Others build concrete objects: a
 * database open helper from a config, a Glide request manager, read-only file descriptors, and a
 * GIF written to disk from its source bytes. The kind field is fixed at construction, and three
 * methods branch on it: newInstance, get and select.
 */
package app.compat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.util.ByteBufferUtil;

import app.share.ImageRequestManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;

/**
 * Default implementations of several hook interfaces; some results depend on {@link #kind}.
 */
public class DefaultHooks implements app.sql.OpenHelperFactory,
        RequestManagerRetriever.RequestManagerFactory,
        app.cache.CacheHook,
        app.executor.ExecutorHook,
        app.model.FileOpenerHook,
        app.load.EncoderHook,
        app.manager.ManagerHook,
        app.bitmap.DecodeHook,
        app.pool.PoolHook, app.modules.ModuleVersionChooser, app.reflect.InstanceFactory {

    /**
     * Returns null rather than an empty array, so callers must check for null before indexing; the
     * two methods below do the same.
     */
    public SparseIntArray[] getSparseArrays() {
        return null;
    }

    public SparseIntArray[] getActivitySparseArrays(Activity activity) {
        return null;
    }

    public SparseIntArray[] getDefaultSparseArrays() {
        return null;
    }

    public void setupActivity(Activity activity) {
    }

    public InputFilter[] filterInputs(InputFilter[] input) {
        return input;
    }

    public void setScrollEnabled(boolean enabled) {
    }

    public void setAnimationEnabled(boolean enabled) {
    }

    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    public InputConnection wrapInputConnection(InputConnection connection, EditorInfo info) {
        return connection;
    }

    @Override
    public void stop() {
    }

    @Override
    public app.sql.OpenHelper createHelper(app.sql.HelperConfig config) {
        // Copies the four config fields straight into the helper; any validation of them is left
        // to DefaultOpenHelper.
        return new app.sqlimpl.DefaultOpenHelper(config.context, config.name, config.callback, config.noBackup);
    }

    public final int kind;

    public DefaultHooks(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 9 matches none of the cases checked by newInstance, get or select, so a default
     * instance always takes their default branches.
     */
    public DefaultHooks() {
        this(9);
    }

    /**
     * The object must be a List; anything else fails the cast with a ClassCastException.
     */
    @Override
    public void reset(Object object) {
        ((List) object).clear();
    }

    @Override
    public Object newInstance() {
        // Only kind 0 yields a TreeMap; every other kind, including the default 9, yields a new
        // LinkedHashSet.
        switch (kind) {
            case 0:
                return new TreeMap<>();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public Object get() {
        switch (kind) {
            case 22:
                return app.values.SharedValues.DEFAULT;
            default:
                return new app.items.Item(0);
        }
    }

    @Override
    public void onBoundsObtained() {
    }

    @Override
    public void handle(Throwable t) {
        // The throwable is logged only when ERROR is loggable for this tag; otherwise it is
        // dropped without any output.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    }

    @Override
    public com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new ImageRequestManager(glide, lifecycle, treeNode, context);
    }

    /* File opener hooks */
    @Override
    public Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        // Opens the file read-only and throws FileNotFoundException when it cannot be opened;
        // close releases the descriptor.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public void close(Object object) throws IOException {
        ((ParcelFileDescriptor) object).close();
    }

    /* Encoder hooks */
    @Override
    public boolean encode(Object data, File file, Options options) {
        // The data must be a Resource wrapping an AnimatedDrawable whose frame decoder is a
        // FrameDecoder, or a cast fails with ClassCastException.
        app.gif.AnimatedDrawable drawable = (app.gif.AnimatedDrawable) ((Resource) data).get();
        try {
            // Writes the decoder's source bytes unchanged. A read-only view is used so the write
            // does not move the shared buffer's position.
            ByteBufferUtil.toFile(((app.decode.FrameDecoder) drawable.state.frameLoader.decoder).data.asReadOnlyBuffer(), file);
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            // A failed write is reported as false instead of rethrowing the exception.
            return false;
        }
        return true;
    }

    @Override
    public int getEncodeStrategy(Options options) {
        return 1;
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, app.bitmappool.BitmapStore pool) {
    }

    /* Module version selection */
    @Override
    public app.selection.ModuleSelection select(Context context, String uri, app.modules.VersionSource source) {
        switch (kind) {
            case 27:
                a: {
                }
                app.selection.ModuleSelection localFirst = new app.selection.ModuleSelection();
                // The local version wins as soon as it is non-zero, and the remote source is then
                // never queried. Only when the local version is 0 is the remote one fetched; if
                // that is also 0, selection is left as constructed.
                if ((localFirst.localVersion = source.getLocalVersion(context, uri)) != 0)
                    localFirst.selection = -1;
                else if ((localFirst.remoteVersion = source.getRemoteVersion(context, uri, true)) != 0)
                    localFirst.selection = 1;
                return localFirst;

            default:
                app.selection.ModuleSelection newest = new app.selection.ModuleSelection();
                newest.localVersion = source.getLocalVersion(context, uri);

                // The remote lookup passes true only when no local version exists.
                boolean hasLocalVersion = (newest.localVersion != 0);
                // Both versions are fetched here, unlike the kind-27 branch.
                newest.remoteVersion = (hasLocalVersion) ? source.getRemoteVersion(context, uri, false) : source.getRemoteVersion(context, uri, true);

                // Both zero selects 0. A tie favours local: local 3 and remote 3 give -1, while
                // local 2 and remote 5 give 1.
                if ((newest.localVersion == 0) && (newest.remoteVersion == 0)) {
                    newest.selection = 0;
                } else if (newest.localVersion >= newest.remoteVersion) {
                    newest.selection = -1;
                } else {
                    newest.selection = 1;
                }
                return newest;
        }
    }
}
