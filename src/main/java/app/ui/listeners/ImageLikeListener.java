package app.ui.listeners;

import android.preference.PreferenceManager;

import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.dravozo.imagenesdefelizdia.application.ApplicationManager;
import com.like.LikeButton;
import com.like.OnLikeListener;

/**
 * The slider activity's like listener (kind 2): stores the like of the current image under its
 * name plus "_boolean" and keeps the image's state in agreement.
 */
public final class ImageLikeListener implements OnLikeListener {
    public final ImageFullSliderActivity activity;
    public final int kind;

    public ImageLikeListener(ImageFullSliderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void liked(LikeButton likeButton) {
        store(true);
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        store(false);
    }

    private void store(boolean liked) {
        // The image's flag is set first, so the slider sees the new state at once.
        activity.image.setChecked(liked);
        // The key matches the one fillFavoriteImages reads; apply updates the in-memory
        // preferences at once and writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).edit().putBoolean(activity.image.getImage_name() + "_boolean", liked).apply();
    }
}
