/*
 * Keeps the main screen's tabs, pager and icon tints in step. Selecting a tab moves the pager to
 * the same position, calls AdManager.showInterstitialIfDue, tints the icon with tabIconColor and
 * shows the adapter's page title as the tab text. Unselecting tints the icon white and clears the
 * text, so only the selected tab is labelled. Reselecting does nothing beyond a null check.
 */
package app.ui.listeners;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.viewpager.widget.ViewPager;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;

import java.util.Objects;

import app.ads.AdManager;

import util.Preconditions;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.ViewPagerOnTabSelectedListener;

public final class MainTabListener extends ViewPagerOnTabSelectedListener {
    public final MainActivity activity;
    public final ViewPager viewPager;

    @Override
    public void onTabReselected(Tab tab) {
        Preconditions.checkParameterNotNull(tab, "tab");
    }

    @Override
    public void onTabUnselected(Tab tab) {
        int color = ContextCompat.getColor(this.activity, R.color.white);
        Drawable drawable = tab.getIcon();
        // Every tab must have an icon; a tab without one throws NullPointerException here and in
        // onTabSelected.
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tab.setText("");
    }

    @Override
    public void onTabSelected(Tab tab) {
        Preconditions.checkParameterNotNull(tab, "tab");
        int position = tab.getPosition();
        ViewPager viewPager = this.viewPager;
        // onTabSelected is overridden without calling the superclass, so this line is what moves
        // the pager.
        viewPager.setCurrentItem(position);
        Context applicationContext = this.activity.getApplicationContext();
        Preconditions.checkValueNotNull(applicationContext, "applicationContext");
        // This runs on every selection, including the first tab selection.
        AdManager.showInterstitialIfDue(this.activity, applicationContext);
        int color = ContextCompat.getColor(this.activity, R.color.tabIconColor);
        Drawable drawable = tab.getIcon();
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The pager must have an adapter, and its title for this position must not be null.
        Object pageTitle = viewPager.getAdapter().getPageTitle(position);
        Objects.requireNonNull(pageTitle);
        tab.setText(String.valueOf(pageTitle));
    }

    public MainTabListener(MainActivity mainActivity, ViewPager viewPager) {
        super(viewPager);
        this.activity = mainActivity;
        this.viewPager = viewPager;
    }
}
