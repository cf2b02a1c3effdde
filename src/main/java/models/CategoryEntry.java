package models;

import java.util.ArrayList;

/**
 * One catalog category: its name and its images.
 */
public final class CategoryEntry {
    private String category_name;
    /**
     * Starts empty, so a category whose JSON has no images key never yields a null list.
     */
    private ArrayList<SliderImage> category_images = new ArrayList<>();

    public String getCategory_name() {
        return category_name;
    }

    public ArrayList<SliderImage> getCategory_images() {
        return category_images;
    }
}
