package fragments;

import com.google.android.gms.internal.firebase_auth_api.k7_2;

/**
 * The Favourites tab: the grid of liked images, refilled each time the tab resumes.
 */
public class FavoriteFragment extends HomeFragment {
    @Override
    protected int listIndex() {
        return -2;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Likes change in the slider, so the list is read again from the stored likes.
        k7_2.p();
        adapter.notifyDataSetChanged();
    }
}
