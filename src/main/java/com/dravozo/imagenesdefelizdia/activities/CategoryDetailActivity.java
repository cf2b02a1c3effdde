/*
 * Lists the images of one category in a two-column grid with a banner ad and a navigation drawer.
 * onCreate reads the category_id extra, looks that entry up in the shared WallpaperData catalog,
 * and uses its images only to title the toolbar; the grid itself comes from a CategoryAdapter
 * built from the activity and the id. The catalog must already be loaded when an id is passed, or
 * the lookup fails. onResume rebinds the grid each time the screen comes back.
 */
package com.dravozo.imagenesdefelizdia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.google.android.material.navigation.NavigationView;
import com.dravozo.imagenesdefelizdia.R;

import adapters.CategoryAdapter;
import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import app.share.WallpaperData;

import androidx.appcompat.app.ActionBarDrawerToggle;

import java.util.ArrayList;
import java.util.Objects;

import models.CategoryEntry;
import models.SliderImage;

public class CategoryDetailActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerLayout drawerLayout;
    public CategoryAdapter adapter;
    /**
     * Stays 0 when the intent carries no category_id, and the adapter is then built for category
     * 0.
     */
    public int categoryId = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_detail);
        drawerLayout = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        RelativeLayout adLayout = findViewById(R.id.adView);
        AdView adView = new AdView(this);
        adLayout.addView(adView);

        AdManager.showInterstitialIfDue(this, getApplicationContext());

        ArrayList<SliderImage> images = new ArrayList<>();
        if (getIntent().hasExtra("category_id")) {
            categoryId = getIntent().getIntExtra("category_id", 0);
            CategoryEntry entry = WallpaperData
                    .instance
                    .categories
                    .getCategories()
                    .get(categoryId);
            images.addAll(entry.getCategory_images());
        }
        adapter = new CategoryAdapter(this, categoryId);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        RecyclerView recyclerView = findViewById(R.id.rv_category);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        AdManager.loadBanner(this, adView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The title comes from the first image's category; with no images, the layout's own title
        // stays.
        if (images.size() > 0) toolbar.setTitle(images.get(0).getCategory().getCategory_name());
        setSupportActionBar(toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final int itemId = menuItem.getItemId();

        if (itemId == R.id.nav_home) {
            startActivity(new Intent(CategoryDetailActivity.this, MainActivity.class));
            finish();
        } else if (itemId == R.id.nav_share) {
            AppUtils.shareApp(this);
        } else if (itemId == R.id.rate_app) {
            AppUtils.rateApp(this);
        } else if (itemId == R.id.more_apps) {
            AppUtils.moreApps(this);
        } else if (itemId == R.id.about_us) {
            Intent intent = new Intent(CategoryDetailActivity.this, AboutUsActivity.class);
            startActivity(intent);
        } else if (itemId == R.id.nav_favorite) {
            Intent intent = new Intent(CategoryDetailActivity.this, MainActivity.class);
            intent.putExtra("fragment_id", 4);
            startActivity(intent);
        }

        // Whichever item was picked, matched or not, the drawer closes and the selection counts as
        // handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinds every item whenever the screen returns to the front; the null check skips this
        // if onCreate never got as far as creating the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
