/*
 * Shows one WallpaperData image list as a two-column grid through CategoryAdapter; a subclass
 * picks the list by overriding listIndex(), which is read once when onCreateView builds the
 * adapter.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.imagenesdefelizdia.R;

import adapters.CategoryAdapter;

/**
 * The Home tab: the grid of recent images.
 */
public class HomeFragment extends Fragment {
    /**
     * Public so a subclass such as FavoriteFragment can notify it after refilling its list; it
     * stays null until onCreateView runs.
     */
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CategoryAdapter(requireActivity(), listIndex());
        list.setAdapter(adapter);
        return list;
    }

    /** The WallpaperData list this grid shows: -1, the recent images. */
    protected int listIndex() {
        return -1;
    }
}
