/*
 * Shows a full-screen splash, then gets the wallpaper catalog ready before the main screen opens.
 * onCreate builds an APIService over Retrofit and starts a ConsentInfoTask in the background; if
 * either step throws, it goes straight to loadWallpapersFromStorage. That method runs once per
 * activity instance. It starts loading an interstitial and downloads a version-named JSON catalog
 * from Firebase Storage into a temp file, with WallpaperLoader and ConfigFailureListener receiving
 * the outcome. If the temp file can't be created, a catalog cached in preferences is used instead.
 * requestConsent and loadConsentForm pass ConsentListener callbacks to the User Messaging
 * Platform, and requestConsent also keeps the ConsentInformation on the activity.
 */
package com.dravozo.imagenesdefelizdia;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;
import com.dravozo.imagenesdefelizdia.application.ApplicationManager;
import com.dravozo.imagenesdefelizdia.utils.APIService;

import app.ads.AdManager;
import app.perf.config.ConfigFailureListener;
import consent.ConsentInfoTask;
import app.consent.ConsentListener;
import app.share.WallpaperData;
import app.share.WallpaperLoader;
import models.WallpaperCatalog;
import tasks.SuccessListener;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.jetbrains.anko.AsyncKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class SplashActivity extends AppCompatActivity {

    /**
     * Filled in by requestConsent with the platform's consent information for this activity.
     */
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;
    /**
     * Guards loadWallpapersFromStorage so the catalog download starts at most once; nothing in
     * this class resets it.
     */
    public boolean loadStarted = false;
    public APIService apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below Android 11 (API 30) the window is made full screen with the legacy flag; on newer
        // versions no flag is set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_splash);

        // The background task fetches the ad codes through apiService. Any exception while building
        // it or starting the task sends the flow straight to the catalog download.
        try {
            apiService = createRetrofit().create(APIService.class);
            startBackgroundTask();
        } catch (Exception e) {
            loadWallpapersFromStorage();
        }
    }

    public final void startBackgroundTask() {
        ConsentInfoTask task = new ConsentInfoTask(this, 0);
        // Runs the task on Anko's background executor without an exception handler.
        AsyncKt.doAsync(this, null, task);
    }

    /**
     * Builds a new client and Retrofit on each call: connections time out after 10 seconds, the
     * base URL comes from the system property ads.base.url when it is set, and JSON bodies are
     * converted with Gson.
     */
    public static Retrofit createRetrofit() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(System.getProperty("ads.base.url", "https://api.wallpaperhost.example/ads/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public final void loadWallpapersFromStorage() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;

        // The interstitial starts loading alongside the catalog download.
        AdManager.loadInterstitial(getApplicationContext(), true);

        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();

        String bucketUrl = "gs://" + getResources().getString(R.string.google_storage_bucket) + "/" + getPackageName();

        // The catalog name carries the app version: versionName 2.1 gives
        // wallpapers_information-2.1.json, while a failed package lookup leaves the suffix empty
        // and gives wallpapers_information.json.
        String fileName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            fileName = "-" + version;
        } catch (Exception ignored) {
        }

        fileName = "wallpapers_information" + fileName + ".json";

        StorageReference catalogReference = firebaseStorage.getReferenceFromUrl(bucketUrl).child(fileName);

        try {
            // createTempFile throws IOException when the temp file can't be made, which leads to
            // the cached fallback below; download errors go to the failure listener instead.
            File tempFile = File.createTempFile("radio_stations", "json");
            FileDownloadTask downloadTask = catalogReference.getFile(Uri.fromFile(tempFile));
            downloadTask.addOnSuccessListener(new SuccessListener(new WallpaperLoader(0, tempFile, this), 2));
            downloadTask.addOnFailureListener(new ConfigFailureListener(this, 1));
        } catch (IOException e) {
            e.printStackTrace();
            // Falls back to the catalog cached in the preferences.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
            String wallpapers = preferences.getString("hd_wallpapers", null);
            if (wallpapers != null) {
                WallpaperData.instance.categories = new Gson().fromJson(wallpapers, WallpaperCatalog.class);
                // Linked and listed as a downloaded catalog is, so the screens find categories and lists.
                WallpaperData.instance.categories.setCategories();
                AppUtils.fillRecentImages();
                AppUtils.fillFavoriteImages();
                // If the ad step has not finished, the ready catalog and this activity are
                // recorded in AppUtils instead of opening MainActivity; otherwise the main screen
                // opens and the splash closes.
                if (!AppUtils.adStepDone) {
                    AppUtils.catalogReady = true;
                    AppUtils.waitingActivity = this;
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // With neither a temp file nor a cached catalog, only a toast is shown and the
                // splash stays open.
                Toast.makeText(this, getString(R.string.internet_required), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the consent form, reporting load success and failure to two ConsentListener instances
     * bound to this activity.
     */
    public final void loadConsentForm() {
        ConsentListener onLoadSuccess = new ConsentListener(this);
        ConsentListener onLoadFailure = new ConsentListener(this);
        UserMessagingPlatform.loadConsentForm(this, onLoadSuccess, onLoadFailure);
    }

    /**
     * Stores the consent information on the given activity before requesting an update; the
     * request does not tag the user as under the age of consent.
     */
    public static final void requestConsent(SplashActivity activity) {
        ConsentRequestParameters parameters = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        activity.consentInformation = consentInformation;

        ConsentListener onUpdateSuccess = new ConsentListener(activity);
        ConsentListener onUpdateFailure = new ConsentListener(activity);
        consentInformation.requestConsentInfoUpdate(activity, parameters, onUpdateSuccess, onUpdateFailure);
    }
}
