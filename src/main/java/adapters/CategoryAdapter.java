/*
 * Fills a grid with the images of one list. Both the item count and each bind look the list up
 * again in WallpaperData by index, and each cell's image is loaded by name through
 * AppUtils.loadImage. A tap starts ImageFullSliderActivity with a Bundle that holds the list index
 * and the tapped position.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;

import java.util.ArrayList;

import app.share.WallpaperData;

import models.SliderImage;

/**
 * Image grid of one list (-1 recent, -2 favourites, else a category index); a tap opens the
 * full-screen slider at that image.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ImageHolder> {
    public final Activity activity;
    public final int index;

    public CategoryAdapter(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    // Read on every call, so a refilled recent or favourite list shows after notifyDataSetChanged.
    private ArrayList<SliderImage> images() {
        return WallpaperData.instance.getCategoryImages(index);
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell to the parent itself; the
        // parent is still passed so the layout's params are resolved.
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        AppUtils.loadImage(images().get(position).getImage_name(), holder.image, activity);
        holder.itemView.setOnClickListener(view -> {
            Bundle data = new Bundle();
            data.putInt("category", index);
            // The position is read when the tap happens, not captured at bind time. A holder that
            // has moved since it was bound still sends its current place.
            data.putInt("selectedPositionImage", holder.getAdapterPosition());
            Intent intent = new Intent(activity, ImageFullSliderActivity.class);
            // The values are nested in a Bundle under "data", so the slider must read that Bundle
            // first and then "category" and "selectedPositionImage" from it.
            intent.putExtra("data", data);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same lookup as the bind. A list that is swapped in
        // WallpaperData shows up once the adapter is notified.
        return images().size();
    }

    public static final class ImageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ImageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.item_image);
        }
    }
}
