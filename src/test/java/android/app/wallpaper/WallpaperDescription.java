package android.app.wallpaper;

/**
 * Host gap, not app code: Robolectric 4.18.1's wallpaper shadow names this SDK 36 class, which the
 * SDK 35 android-all jar lacks, so WallpaperManager cannot load without an (unused) class here.
 */
public final class WallpaperDescription {
}
