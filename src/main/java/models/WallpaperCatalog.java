package models;

import java.util.ArrayList;

/**
 * The downloaded wallpaper catalog: its categories, each with its images.
 */
public final class WallpaperCatalog {
    private ArrayList<CategoryEntry> categories = new ArrayList<>();

    public ArrayList<CategoryEntry> getCategories() {
        return categories;
    }

    /** Links every image to the category that lists it; the JSON holds no back link. */
    public void setCategories() {
        for (CategoryEntry category : categories) {
            for (SliderImage image : category.getCategory_images()) {
                image.setCategory(category);
            }
        }
    }
}
