package models;

/**
 * One wallpaper: its stored name (or http address), the category that lists it and whether the
 * user liked it.
 */
public final class SliderImage {
    private String image_name;
    /**
     * transient keeps Gson from reading or writing both fields; category is filled after parsing
     * by WallpaperCatalog.setCategories, and likes start false.
     */
    private transient CategoryEntry category;
    private transient boolean isChecked;

    public String getImage_name() {
        return image_name;
    }

    public CategoryEntry getCategory() {
        return category;
    }

    public void setCategory(CategoryEntry category) {
        this.category = category;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
