package app.ui.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

/**
 * The slider activity's page callback (kind 2): the shown page's image becomes the current one.
 */
public final class SliderPageCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageFullSliderActivity activity;
    public final int kind;

    public SliderPageCallback(ImageFullSliderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // images must match the pager's pages in order, or position picks the wrong image.
        activity.image = activity.images.get(position);
        // Runs after image is set, so the shown like and category follow the new page.
        activity.updateCategoryAndLike();
    }
}
