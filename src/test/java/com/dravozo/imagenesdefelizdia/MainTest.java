/*
 * Checks the main screen against the sample catalog: its three tabs and their pages, the drawer
 * actions, the About links and the exit confirmation. Activities are opened directly with `open`.
 * Screens that start outside intents are checked with `next` instead of being followed. `page`
 * reaches each tab's list through the pager adapter's fragments.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dravozo.imagenesdefelizdia.activities.AboutUsActivity;
import com.dravozo.imagenesdefelizdia.activities.CategoryDetailActivity;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import adapters.ViewPagerAdapter;

import org.junit.Test;

/** Jobs 4, 5, 11, 12: main screen tabs and drawer, its three lists, About links, exit. */
public class MainTest extends JobBase {
    /**
     * The navigation drawer's menu; running an item by id acts like tapping it.
     */
    static Menu drawer(Activity a) {
        return ((NavigationView) a.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void tabsAndDrawerItems() throws Exception {
        loadCatalog();
        MainActivity main = open(MainActivity.class, new Intent());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals(str(R.string.tabbar_home), tabs.getTabAt(0).getText());
        // Selecting a tab moves the pager to the same index.
        tabs.getTabAt(2).select();
        assertEquals(2, main.getViewPager().getCurrentItem());
        assertEquals(str(R.string.tabbar_fav), tabs.getTabAt(2).getText());
        // After the switch to tab 2, tab 0 is expected to show no text, while every tab keeps its
        // icon.
        assertEquals("", tabs.getTabAt(0).getText().toString());
        for (int i = 0; i < 3; i++) {
            assertNotNull(tabs.getTabAt(i).getIcon());
        }
        Menu menu = drawer(main);
        // Share is expected to start a chooser wrapping an ACTION_SEND intent.
        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = next(main);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Rate opens the store page for the app's own package.
        menu.performIdentifierAction(R.id.rate_app, 0);
        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), rate.getDataString());
        menu.performIdentifierAction(R.id.about_us, 0);
        Activity about = follow(main);
        assertTrue(about instanceof AboutUsActivity);
        // Favourites in About's drawer sends fragment_id 4, and MainActivity opened with it lands
        // on page 2.
        drawer(about).performIdentifierAction(R.id.nav_favorite, 0);
        Intent fav = next(about);
        assertEquals(4, fav.getIntExtra("fragment_id", 0));
        assertEquals(2, ((MainActivity) open(MainActivity.class, fav)).getViewPager().getCurrentItem());
    }

    /**
     * Moves to page i first, then returns that page fragment's root view, which is its list.
     */
    static RecyclerView page(MainActivity main, int i) {
        main.getViewPager().setCurrentItem(i);
        return (RecyclerView) ((ViewPagerAdapter) main.getViewPager().getAdapter()).fragments.get(i).getView();
    }

    @Test
    public void homeCategoriesAndFavourites() throws Exception {
        // Marks one sample image as liked with the same "<image>_boolean" key the slider writes,
        // so favourites holds exactly 1 item.
        prefs().edit().putBoolean("images/love_1.png_boolean", true).commit();
        loadCatalog();
        MainActivity main = open(MainActivity.class, new Intent());
        assertEquals(6, page(main, 0).getAdapter().getItemCount());
        RecyclerView categories = page(main, 1);
        // The categories page needs layout before its row holders exist.
        settle();
        assertEquals(3, categories.getAdapter().getItemCount());
        View row = categories.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Buenos días", ((TextView) row.findViewById(R.id.category_name)).getText());
        row.performClick();
        Intent detail = next(main);
        assertEquals(CategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 1 passes its own index as category_id.
        assertEquals(1, detail.getIntExtra("category_id", -1));
        assertEquals(1, page(main, 2).getAdapter().getItemCount());
    }

    @Test
    public void aboutLinksStartViewIntents() throws Exception {
        AboutUsActivity about = open(AboutUsActivity.class, new Intent());
        about.findViewById(R.id.website).performClick();
        Intent website = next(about);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        // The website link is expected to point at a store page.
        assertTrue(website.getDataString().startsWith("market://"));
        about.findViewById(R.id.tos_title).performClick();
        Intent terms = next(about);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https", terms.getData().getScheme());
    }

    @Test
    public void backAsksBeforeExit() throws Exception {
        loadCatalog();
        MainActivity main = open(MainActivity.class, new Intent());
        View overlay = main.findViewById(R.id.confirmExitLayout);
        // Back shows the confirmation overlay rather than finishing.
        main.onBackPressed();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        main.findViewById(R.id.btnCancelExit).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Only the exit button finishes the activity.
        main.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }
}
