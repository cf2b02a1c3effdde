package app.share;

import java.util.ArrayList;

import models.WallpaperCatalog;

/**
 * Process-wide holder for the wallpaper catalog and the recent and favourite lists, reached
 * through instance.
 */
public final class WallpaperData {
    public static final WallpaperData instance = new WallpaperData();

    public WallpaperCatalog categories;
    public ArrayList favoriteImages;
    public ArrayList recentImages;

    // -1 and -2 select the two separately kept lists, any other index a catalog category
    public final ArrayList getCategoryImages(int index) {
        if (index == -1) {
            return this.recentImages;
        }
        if (index == -2) {
            return this.favoriteImages;
        }
        // Any other index is passed to the catalog's category list, so categories must be loaded
        // and the index in range.
        return instance.categories.getCategories().get(index).getCategory_images();
    }
}
