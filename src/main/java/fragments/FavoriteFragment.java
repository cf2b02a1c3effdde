package fragments;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;

/**
 * The Favourites tab: the grid of liked images, refilled each time the tab resumes.
 */
public class FavoriteFragment extends HomeFragment {
    @Override
    protected int listIndex() {
        // -2 makes the inherited grid show the liked images instead of the -1 recent list.
        return -2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Likes change in the slider, so the list is read again from the stored likes.
        AppUtils.fillFavoriteImages();
        adapter.notifyDataSetChanged();
    }
}
