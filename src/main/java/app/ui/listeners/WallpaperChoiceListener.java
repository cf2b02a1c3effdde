/*
 * Handles the wallpaper dialog opened from the full-screen viewer. A click on positions 0 to 2
 * passes that position and the current image name to AppUtils.setWallpaper, while position 3 does
 * nothing.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import models.SliderImage;

import util.Preconditions;

public final class WallpaperChoiceListener implements DialogInterface.OnClickListener {
    public final ImageFullSliderActivity activity;

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        Preconditions.checkParameterNotNull(activity, "");
        // the last entry is the cancel option
        if (position < 3) {
            SliderImage sliderImage = activity.image;
            if (sliderImage == null) {
                Preconditions.throwUninitialized("image");
                throw null;
            } else {
                String image_name = sliderImage.getImage_name();
                Preconditions.checkValueNotNull(image_name, "image.image_name");
                AppUtils.setWallpaper(image_name, position, activity);
            }
        }
    }

    public WallpaperChoiceListener(ImageFullSliderActivity activity) {
        this.activity = activity;
    }
}
