/*
 * Sets a bitmap that Glide has loaded as the device wallpaper and reports the outcome with a
 * toast. destination chooses the target screen: three values go through WallpaperCompat helpers,
 * and any other value goes through WallpaperManager.setBitmap. Both mode branches run the same
 * steps. Any IOException ends in the cannot_set_wallpaper toast, including the one thrown on
 * purpose when the API level is too low.
 */
package app.share;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import compat.WallpaperCompat;

import java.io.IOException;

public final class WallpaperSetTarget extends CustomTarget {
    /**
     * Only chooses between two identical branches, and both cast the resource to Bitmap.
     */
    public final int mode;
    public final Activity hostActivity;
    /**
     * Which wallpaper to change; it is the first constructor argument.
     */
    public final int destination;


    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // A resource that is not a Bitmap, such as one from a GIF load, fails the cast here.
        switch (this.mode) {
            case 0:
                setAsWallpaper((Bitmap) resource);
                return;
            default:
                setAsWallpaper((Bitmap) resource);
                return;
        }
    }

    /**
     * No reference to the bitmap is kept, so nothing needs releasing.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    // destinations 0 to 2 only take effect on API 24 and above, any other value sets the plain wallpaper
    public final void setAsWallpaper(Bitmap bitmap) {
        int mode = this.mode;
        int destination = this.destination;
        Activity hostActivity = this.hostActivity;
        switch (mode) {
            case 0:
                try {
                    switch (destination) {
                        case 0:
                            // Below API 24 nothing is set, so the cannot_set_wallpaper toast shows.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setSystemWallpaper(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        case 1:
                            // Throwing IOException on older APIs sends this case to the same catch
                            // as a real failure, so the user sees a single error toast.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setLockWallpaper(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        case 2:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setBothWallpapers(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        default:
                            // setBitmap needs no version check, so this branch works on every API
                            // level.
                            WallpaperManager.getInstance(hostActivity).setBitmap(bitmap);
                            break;
                    }
                    // Success uses a short toast and failure a long one.
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Same steps as mode 0, so edit both branches together.
                try {
                    switch (destination) {
                        case 0:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setSystemWallpaper(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        case 1:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setLockWallpaper(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        case 2:
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                WallpaperCompat.setBothWallpapers(WallpaperManager.getInstance(hostActivity), bitmap);
                                break;
                            }
                            throw new IOException();
                        default:
                            WallpaperManager.getInstance(hostActivity).setBitmap(bitmap);
                            break;
                    }
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.wallpaper_set), Toast.LENGTH_SHORT).show();
                    return;
                } catch (IOException e2) {
                    Toast.makeText(hostActivity, hostActivity.getString(R.string.cannot_set_wallpaper), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }

    /**
     * The parameters come in the order destination, activity, mode.
     */
    public WallpaperSetTarget(int destination, ImageFullSliderActivity imageFullSliderActivity, int mode) {
        super();
        this.mode = mode;
        this.destination = destination;
        this.hostActivity = imageFullSliderActivity;
    }
}
