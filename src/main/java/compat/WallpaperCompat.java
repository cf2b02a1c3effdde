/*
 * Sets a wallpaper with one setBitmap call per target. The flags choose the home screen, the lock
 * screen or both.
 */
package compat;

import android.app.WallpaperManager;
import android.graphics.Bitmap;

import java.io.IOException;

/**
 * Sets a bitmap as the home, lock or both wallpapers (API 24+ flags).
 */
public final class WallpaperCompat {
    private WallpaperCompat() {
    }

    public static void setSystemWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // The null crop uses the whole bitmap, and true allows the wallpaper to be backed up.
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    public static void setLockWallpaper(WallpaperManager manager, Bitmap bitmap) throws IOException {
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }

    public static void setBothWallpapers(WallpaperManager manager, Bitmap bitmap) throws IOException {
        // OR-ing both flags sets both screens from the same bitmap in one call.
        manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
    }
}
