// Stand-in for a library internal no public API reaches (Firebase UI's Glide loader and a crypto
// cipher factory): Glide reads a StorageReference as the InputStream of its local file; i() looks up
// a javax.crypto Cipher.
package t1;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.firebase_auth_api.oc;
import com.google.firebase.storage.StorageReference;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Serves a StorageReference to Glide as a stream of its local file, where FirebaseUI's loader
 * streams the object from Cloud Storage; it also looks up a javax.crypto Cipher.
 */
public final class o_2 implements ModelLoaderFactory<StorageReference, InputStream>,
        ModelLoader<StorageReference, InputStream>, oc {
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
        return this;
    }

    @Override
    public void teardown() {
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference reference, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(reference), new FileFetcher(reference));
    }

    @Override
    public boolean handles(StorageReference reference) {
        return true;
    }

    /** A Cipher for the algorithm, from the given provider or, when it is null, the default one. */
    public Object i(String algorithm, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
    }

    static final class FileFetcher implements DataFetcher<InputStream> {
        private final StorageReference reference;
        private InputStream stream;

        FileFetcher(StorageReference reference) {
            this.reference = reference;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            try {
                stream = new FileInputStream(reference.file());
                callback.onDataReady(stream);
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
            }
        }

        /**
         * Does nothing, where FirebaseUI's fetcher cancels the running download.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reports LOCAL, where FirebaseUI's fetcher reports REMOTE.
            return DataSource.LOCAL;
        }
    }
}
