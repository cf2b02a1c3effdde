package items;

import models.SliderImage;

/**
 * One page of the full-screen slider.
 */
public final class ImageSlideItem {
    /**
     * The image this page shows; the reference is fixed once built.
     */
    public final SliderImage image;

    public ImageSlideItem(SliderImage image) {
        this.image = image;
    }
}
