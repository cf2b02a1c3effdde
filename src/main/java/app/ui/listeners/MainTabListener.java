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

import compat.ColorCompat;

import tabs.PagerTabListener;
import tabs.Tab;

public final class MainTabListener extends PagerTabListener {
    public final MainActivity activity;

    @Override
    public void onTabReselected(Tab tab) {
        Preconditions.checkParameterNotNull(tab, "tab");
    }

    @Override
    public void onTabUnselected(Tab tab) {
        int color = ColorCompat.getColor(this.activity, R.color.white);
        Drawable drawable = tab.icon;
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        tab.setText("");
    }

    @Override
    public void onTabSelected(Tab tab) {
        Preconditions.checkParameterNotNull(tab, "tab");
        int i = tab.position;
        ViewPager viewPager = this.viewPager;
        viewPager.setCurrentItem(i);
        Context applicationContext = this.activity.getApplicationContext();
        Preconditions.checkValueNotNull(applicationContext, "applicationContext");
        AdManager.showInterstitialIfDue(this.activity, applicationContext);
        int color = ColorCompat.getColor(this.activity, R.color.tabIconColor);
        Drawable drawable = tab.icon;
        Objects.requireNonNull(drawable);
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        Object obj = tab.text;
        Objects.requireNonNull(obj);
        tab.setText(String.valueOf(obj));
    }

    public MainTabListener(MainActivity mainActivity, ViewPager viewPager) {
        super(viewPager);
        this.activity = mainActivity;
    }
}
