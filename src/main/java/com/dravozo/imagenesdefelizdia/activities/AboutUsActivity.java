/*
 * Shows the about screen: a banner ad in the adView container, a navigation drawer tied to the
 * toolbar, and clickable website and terms texts, while the consent card is hidden. On creation it
 * shows an interstitial if one is due. Drawer selections either open another screen or hand
 * sharing, rating and more-apps actions to AppUtils.
 */
package com.dravozo.imagenesdefelizdia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.google.android.material.navigation.NavigationView;
import com.dravozo.imagenesdefelizdia.R;

import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import app.ui.listeners.AboutUsClickListener;

import androidx.appcompat.app.ActionBarDrawerToggle;

public final class AboutUsActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Mode passed to the website click listener; the terms text gets mode 1.
     */
    public static final int NONE = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        RelativeLayout adLayout = findViewById(R.id.adView);
        // The AdView is created in code and added to the layout's container, then filled by
        // loadBanner further down.
        AdView adView = new AdView(this);
        adLayout.addView(adView);

        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        TextView website = findViewById(R.id.website);
        TextView tos = findViewById(R.id.tos_title);
        CardView consentCard = findViewById(R.id.cv_consent);


        AdManager.showInterstitialIfDue(this, getApplicationContext());

        AdManager.loadBanner(this, adView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.about_title));
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's menu button to the drawer; syncState sets its icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        website.setOnClickListener(new AboutUsClickListener(this, NONE));
        tos.setOnClickListener(new AboutUsClickListener(this, 1));
        consentCard.setVisibility(View.GONE);
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        final int itemId = menuItem.getItemId();

        // Home starts MainActivity and finishes this screen; favorites opens MainActivity with
        // fragment_id 4 but keeps this screen on the back stack.
        if (itemId == R.id.nav_home) {
            startActivity(new Intent(AboutUsActivity.this, MainActivity.class));
            finish();
        } else if (itemId == R.id.nav_share) {
            AppUtils.shareApp(this);
        } else if (itemId == R.id.rate_app) {
            AppUtils.rateApp(this);
        } else if (itemId == R.id.more_apps) {
            AppUtils.moreApps(this);
        } else if (itemId == R.id.nav_favorite) {
            Intent intent = new Intent(AboutUsActivity.this, MainActivity.class);
            intent.putExtra("fragment_id", 4);
            startActivity(intent);
        }

        // The drawer is closed and true is returned for every item, including ids that no branch
        // matches.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        return true;
    }
}
