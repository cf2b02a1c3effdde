package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.imagenesdefelizdia.R;
import com.google.android.gms.internal.firebase_auth_api.k7_2;

import adapters.CategoryAdapter;

/**
 * The Favourites tab: the grid of liked images, refilled each time the tab resumes.
 */
public class FavoriteFragment extends Fragment {
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new CategoryAdapter(requireActivity(), -2);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Likes change in the slider, so the list is read again from the stored likes.
        k7_2.p();
        adapter.notifyDataSetChanged();
    }
}
