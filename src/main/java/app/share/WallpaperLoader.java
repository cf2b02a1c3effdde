/*
 * A Kotlin function object whose mode picks one of several jobs behind a single invoke. In mode 0
 * it is the success callback of a Firebase Storage file download: it parses the downloaded JSON
 * catalog, stores the raw text in default SharedPreferences under hd_wallpapers, and fills
 * WallpaperData along with the recent and favorite lists. It then either opens MainActivity or
 * keeps the activity waiting on AppUtils. In other modes it expects a Throwable and hands a value
 * to a method on source.
 */
package app.share;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;
import com.dravozo.imagenesdefelizdia.application.ApplicationManager;
import com.google.firebase.storage.FileDownloadTask;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import json.JsonMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import models.WallpaperCatalog;

public final class WallpaperLoader extends Lambda implements Function1 {

    public final int mode;
    /**
     * In mode 0 this is the downloaded File; in other modes it is cast to g_2.
     */
    public final Object source;
    /**
     * In mode 0 this is the host Activity; mode 1 casts it to c_2, and other modes pass it on
     * unchanged.
     */
    public final Object owner;

    public WallpaperLoader(int mode, Object source, Object owner) {
        // Arity 1, matching Function1.
        super(1);
        this.mode = mode;
        this.source = source;

        this.owner = owner;
    }

    // mode 0 reads the downloaded catalog file, the other modes release a lock
    @Override
    public final Object invoke(Object argument) {
        int toastLength = Toast.LENGTH_LONG;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                FileDownloadTask.TaskSnapshot snapshot = (FileDownloadTask.TaskSnapshot) argument;
                WallpaperData wallpaperData = WallpaperData.instance;

                File file = (File) this.source;
                int loaded = 0;
                try {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] bytes = new byte[fileInputStream.available()];
                    fileInputStream.read(bytes);
                    fileInputStream.close();
                    Charset charset = StandardCharsets.UTF_8;
                    String json = new String(bytes, charset);
                    WallpaperCatalog catalog = (WallpaperCatalog) new JsonMapper().fromJson(WallpaperCatalog.class, json);
                    catalog.setCategories();
                    wallpaperData.categories = catalog;
                    // The raw JSON is stored so the catalog is still there after a restart. apply
                    // writes in the background but updates the in-memory preferences at once, so
                    // the read below already sees the new text.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
                    sharedPreferences.edit().putString("hd_wallpapers", json).apply();
                    AppUtils.fillRecentImages();
                    AppUtils.fillFavoriteImages();
                    // Only set once parsing, storing and the AppUtils calls all finished; any
                    // exception leaves it at 0 and shows the toast.
                    loaded = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Object host = this.owner;

                // On success the catalog is parsed again from the stored text and replaces the one
                // set above.
                if (loaded != 0) {
                    Activity activity = (Activity) host;
                    String storedJson = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).getString("hd_wallpapers", null);
                    if (storedJson != null) {
                        WallpaperCatalog storedCatalog = (WallpaperCatalog) new JsonMapper().fromJson(WallpaperCatalog.class, storedJson);
                        storedCatalog.setCategories();
                        WallpaperData.instance.categories = storedCatalog;
                        // When AppUtils.adStepDone is false the activity is kept in
                        // AppUtils.waitingActivity with AppUtils.catalogReady set, instead of
                        // opening MainActivity now.
                        if (AppUtils.adStepDone) {
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        } else {
                            AppUtils.catalogReady = true;
                            AppUtils.waitingActivity = activity;
                        }
                        return unit;
                    }
                }
                // Reached when any step in the try threw or the stored text is missing; the
                // activity stays open and shows the internet_required message.
                Activity hostActivity = (Activity) host;
                Toast.makeText(hostActivity, hostActivity.getString(R.string.internet_required), toastLength).show();
                return unit;
            case 1:
                // The one-argument Throwable overload does the work, so the argument must be a
                // Throwable or the cast fails.
                invoke((Throwable) argument);
                return unit;
            default:
                invoke((Throwable) argument);
                return unit;
        }
    }

    public final void invoke(Throwable cause) {
        // Mode 1 passes the owner's field d to method a on source, and other modes pass owner
        // itself. The Throwable is not used.
        switch (this.mode) {
            case 1:
                ((kotlinx.coroutines.sync.g_2) this.source).a(((kotlinx.coroutines.sync.c_2) this.owner).d);
                return;
            default:
                ((kotlinx.coroutines.sync.g_2) this.source).a(this.owner);
                return;
        }
    }
}
