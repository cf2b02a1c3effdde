/*
 * Shows the catalog's categories as a vertical list, each row with the category name and that
 * category's first image, and a tap on a row opens CategoryDetailActivity. The adapter keeps no
 * copy of the data: the row count and every bound row are read from
 * WallpaperData.instance.categories when asked. That catalog must therefore be loaded before the
 * list lays out, and a later change shows only once the adapter is notified.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.CategoryDetailActivity;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;

import app.share.WallpaperData;

import models.CategoryEntry;

/**
 * The Categories tab: one row per category (first image and name); a tap opens its grid.
 */
public class CategoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_list, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireActivity throws if the fragment is not attached; the adapter keeps the activity
        // to inflate rows, load images and start the detail screen.
        list.setAdapter(new CategoryListAdapter(requireActivity()));
        return list;
    }

    static final class CategoryListAdapter extends RecyclerView.Adapter<CategoryHolder> {
        final FragmentActivity activity;

        CategoryListAdapter(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CategoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_category, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryHolder holder, int position) {
            // Each bind reads the row by position straight from the shared catalog, so the order
            // of getCategories() is the order shown.
            CategoryEntry category = WallpaperData.instance.categories.getCategories().get(position);
            holder.name.setText(category.getCategory_name());
            // The first image stands for the category, and a category with no images gets no load
            // call.
            if (!category.getCategory_images().isEmpty()) {
                AppUtils.loadImage(category.getCategory_images().get(0).getImage_name(), holder.image, activity);
            }
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(activity, CategoryDetailActivity.class);
                // The position is read when the click happens, not when the row was bound, so the
                // category_id extra is the row's current index into getCategories().
                intent.putExtra("category_id", holder.getAdapterPosition());
                activity.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return WallpaperData.instance.categories.getCategories().size();
        }
    }

    /**
     * Holds the row's image and name views, looked up once when the row is inflated.
     */
    static final class CategoryHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        CategoryHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.category_image);
            name = itemView.findViewById(R.id.category_name);
        }
    }
}
