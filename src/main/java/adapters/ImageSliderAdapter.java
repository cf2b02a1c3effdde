/*
 * Turns a list of slide items into ViewPager2 pages. Each page is built on demand from the item
 * list's images and its own position.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.slider.ImageSliderFragment;

import items.ImageSlideItem;

import models.SliderImage;

/**
 * The full-screen slider's pages, one ImageSliderFragment per item.
 */
public final class ImageSliderAdapter extends FragmentStateAdapter {
    public final ArrayList<ImageSlideItem> items = new ArrayList<>();

    public ImageSliderAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Every call copies the images of all items into a new list. Each fragment gets the whole
        // set plus its position, so a page can reach its neighbours.
        ArrayList<SliderImage> images = new ArrayList<>();
        for (ImageSlideItem item : items) {
            images.add(item.image);
        }
        return new ImageSliderFragment(images, position);
    }

    @Override
    public int getItemCount() {
        // The page count follows items, so a change to items must be followed by a notify call on
        // the adapter.
        return items.size();
    }
}
