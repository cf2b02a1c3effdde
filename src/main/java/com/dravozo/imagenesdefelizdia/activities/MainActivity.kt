/*
 * Runs the main screen: a toolbar with a side drawer, a three-page ViewPager driven by a
 * TabLayout, a banner ad, and an exit confirmation panel that can show a native ad. onCreate
 * builds the pages and tabs, wires the drawer toggle and item listener, and makes the launch
 * interstitial attempt guarded by AdManager's launchInterstitialChecked flag. If the launch intent
 * names a page, onCreate also jumps to it. A back press does not finish the activity; it shows the
 * confirmation panel, takes one queued native ad from AdManager, asks the loader for another, and
 * binds the taken ad's fields into a new NativeAdView.
 */
package com.dravozo.imagenesdefelizdia.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.en
import com.dravozo.imagenesdefelizdia.utils.AppUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout

import com.dravozo.imagenesdefelizdia.R

import adapters.ViewPagerAdapter
import app.ads.AdManager
import fragments.CategoryFragment
import fragments.FavoriteFragment
import fragments.HomeFragment
import app.ui.listeners.MainTabListener

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.AdView

import r4.b0_2

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The activity is itself the drawer's item listener, so onCreate registers this on the
 * NavigationView.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {


    /**
     * Assigned in onCreate; reading it earlier through getViewPager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPager: ViewPager

    /**
     * Holds the native ad last taken from AdManager's queue for the exit panel; replaced on every
     * back press, and null when poll returned nothing.
     */
    var exitAd: NativeAd? = null
    /**
     * Nothing finishes until the user taps Exit, which calls finishAffinity; each press sets the
     * button listeners again, replacing the earlier ones.
     */
    override fun onBackPressed() {
        val confirmExitLayout = findViewById<RelativeLayout>(R.id.confirmExitLayout)
        confirmExitLayout.setVisibility(View.VISIBLE)

        val btnExit = findViewById<Button>(R.id.btnExit)
        btnExit.setOnClickListener{
            finishAffinity()
        }

        val btnCancelExit = findViewById<Button>(R.id.btnCancelExit)
        btnCancelExit.setOnClickListener{
            // Cancel only hides the panel; the ad view already placed in the frame stays there.
            confirmExitLayout.setVisibility(View.GONE)
        }

        // ---- Native exit ad ----
        if (AdManager.nativeEnabled) {
            // A null from poll leads to the INVISIBLE branch below. A new load is requested right
            // after taking one so a later press can find an ad; when getAdRequest returns null no
            // load starts.
            val pendingAd = AdManager.pendingAds.poll()
            val adRequest = AdManager.getAdRequest()
            if (adRequest != null) AdManager.nativeAdLoader!!.loadAd(adRequest)

            exitAd = pendingAd
            // A new view is inflated on every press with no parent and gets its layout params only
            // when added to the frame below.
            val nativeAdView = layoutInflater.inflate(R.layout.exit_native_ad, null) as NativeAdView
            val frameLayout = findViewById<FrameLayout>(R.id.frame_exit_native_ad)

            if (exitAd == null) {
                // INVISIBLE keeps the frame's space in the panel, unlike GONE.
                frameLayout.setVisibility(View.INVISIBLE)
            } else {
                // Registering the asset views is what lets the headlineView, bodyView and other
                // accessors below return them; each id must exist in exit_native_ad or the later
                // !! casts throw.
                nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media))
                nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline))
                nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body))
                nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action))
                nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon))
                nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price))
                nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars))
                nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store))
                nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser))

                // Set headline
                val headlineView = nativeAdView.headlineView!! as TextView
                // The cast throws ClassCastException for an ad of another type. Each optional
                // field below follows one pattern: its getter on adInterface is called, a
                // RemoteException is passed to b0_2.h and counts as null, and null hides the view
                // as INVISIBLE while a value makes it VISIBLE and fills it by calling the getter
                // again.
                val nativeAd = exitAd as en
                val adInterface = nativeAd.a
                headlineView.setText(try { adInterface.f() } catch (e: RemoteException) { b0_2.h("", e); null })

                // Set body
                if (try { adInterface.zzo() } catch (e: RemoteException) { b0_2.h("", e); null } == null) {
                    nativeAdView.bodyView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    nativeAdView.bodyView?.let { it.setVisibility(View.VISIBLE) }
                    (nativeAdView.bodyView!! as TextView).setText(try { adInterface.zzo() } catch (e: RemoteException) { b0_2.h("", e); null })
                }

                // Set CTA
                if (try { adInterface.zzp() } catch (e: RemoteException) { b0_2.h("", e); null } == null) {
                    nativeAdView.callToActionView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    nativeAdView.callToActionView?.let { it.setVisibility(View.VISIBLE) }
                    (nativeAdView.callToActionView!! as Button).setText(try { adInterface.zzp() } catch (e: RemoteException) { b0_2.h("", e); null })
                }

                // Set icon
                val icon = nativeAd.c
                // A missing icon uses GONE rather than INVISIBLE, so it frees its space; otherwise
                // the drawable comes from icon.b.
                if (icon == null) {
                    nativeAdView.iconView?.let { it.setVisibility(View.GONE) }
                } else {
                    (nativeAdView.iconView!! as ImageView).setImageDrawable(icon.b)
                    nativeAdView.iconView?.let { it.setVisibility(View.VISIBLE) }
                }

                // Set price
                if (try { adInterface.zzs() } catch (e: RemoteException) { b0_2.h("", e); null } == null) {
                    nativeAdView.priceView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    nativeAdView.priceView?.let { it.setVisibility(View.VISIBLE) }
                    (nativeAdView.priceView!! as TextView).setText(try { adInterface.zzs() } catch (e: RemoteException) { b0_2.h("", e); null })
                }

                // Set store
                if (try { adInterface.y() } catch (e: RemoteException) { b0_2.h("", e); null } == null) {
                    nativeAdView.storeView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    nativeAdView.storeView?.let { it.setVisibility(View.VISIBLE) }
                    (nativeAdView.storeView!! as TextView).setText(try { adInterface.y() } catch (e: RemoteException) { b0_2.h("", e); null })
                }

                // Set rating (-1.0 means no rating)
                val rating = try { adInterface.zze().let { if (it == -1.0) null else it } } catch (e: RemoteException) { b0_2.h("", e); null }
                // For example 4.5 sets the RatingBar to 4.5f, while -1.0 or a RemoteException
                // hides it; the !! on the second call throws if that call yields null.
                if (rating == null) {
                    nativeAdView.starRatingView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    (nativeAdView.starRatingView!! as RatingBar).setRating(
                        (try { adInterface.zze().let { if (it == -1.0) null else it } } catch (e: RemoteException) { b0_2.h("", e); null })!!.toFloat())
                    nativeAdView.starRatingView?.let { it.setVisibility(View.VISIBLE) }
                }

                // Set advertiser
                if (try { adInterface.zzn() } catch (e: RemoteException) { b0_2.h("", e); null } == null) {
                    nativeAdView.advertiserView?.let { it.setVisibility(View.INVISIBLE) }
                } else {
                    (nativeAdView.advertiserView!! as TextView)
                        .setText(try { adInterface.zzn() } catch (e: RemoteException) { b0_2.h("", e); null })
                    nativeAdView.advertiserView?.let { it.setVisibility(View.VISIBLE) }
                }

                // The ad is bound only after every asset view is filled, and the frame is cleared
                // first so only this press's view is shown.
                nativeAdView.setNativeAd(exitAd!!)
                frameLayout.removeAllViews()
                frameLayout.addView(nativeAdView)
                frameLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val context = applicationContext
        // The flag is set before anything else, so this block runs once while AdManager keeps it
        // true, even if the activity is recreated. When an interstitial is available, showCounter
        // is set to 8 before showInterstitialIfDue is called, so that call sees the value.
        if (!AdManager.launchInterstitialChecked) {
            AdManager.launchInterstitialChecked = true
            if (AdManager.interstitialAvailable) {
                AdManager.showCounter = 8
            }
            AdManager.showInterstitialIfDue(this, context)
        }

        //banner ads,, logic
        val adLayout = findViewById<RelativeLayout>(R.id.adView)
        // The AdView is created in code and placed inside the adView RelativeLayout; loadBanner
        // receives it once the other views are looked up.
        val adView = AdView(this)
        adLayout.addView(adView)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val nvDrawer = findViewById<NavigationView>(R.id.nav_view)
        // Assigned before any getViewPager call in onCreate, the drawer handler or
        // MainTabListener.
        viewPager = findViewById(R.id.viewPager)
        AdManager.loadBanner(this, adView)

        // Set a Toolbar to replace the ActionBar.
        toolbar.setTitle(getString(R.string.tabbar_home))
        setSupportActionBar(toolbar)

        // syncState matches the toolbar icon to the drawer's current state, and registering the
        // toggle as a drawer listener keeps it in step when the drawer slides.
        val toggle = ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        nvDrawer.setNavigationItemSelectedListener(this)

        // Setup the ViewPager with the sections adapter.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Fragments and titles are added in matching order, so index 0 is home, 1 categories and 2
        // favourites; the tab code below relies on exactly these three positions.
        adapter.fragments.add(HomeFragment())
        adapter.titles.add(getString(R.string.tabbar_home))
        adapter.fragments.add(CategoryFragment())
        adapter.titles.add(getString(R.string.tabbar_category))
        adapter.fragments.add(FavoriteFragment())
        adapter.titles.add(getString(R.string.tabbar_fav))
        getViewPager().setAdapter(adapter)


        // Tab Layout
        tabLayout.setupWithViewPager(getViewPager())
        // The !! on getTabAt assumes setupWithViewPager created one tab per adapter page.
        tabLayout.getTabAt(0)!!.setIcon(R.drawable.ic_action_home)
        tabLayout.getTabAt(1)!!.setIcon(R.drawable.ic_action_category)
        tabLayout.getTabAt(2)!!.setIcon(R.drawable.ic_action_favorite)

        tabLayout.getTabAt(0)!!.text = getString(R.string.tabbar_home)
        tabLayout.getTabAt(1)!!.text = getString(R.string.tabbar_category)
        tabLayout.getTabAt(2)!!.text = getString(R.string.tabbar_fav)


        // Set the listener that will update tabbar icon and title
        val mainTabListener = MainTabListener(
            this, getViewPager()
        )
        tabLayout.addOnTabSelectedListener(mainTabListener)


        // Color the tabbar icons and text
        val selectedColor = ContextCompat.getColor(this, R.color.tabIconColor)
        val unselectedColor = ContextCompat.getColor(this, R.color.white)

        // Tab 0 starts tinted with tabIconColor and keeps its title. Tabs 1 onward are tinted
        // white and their titles are cleared, so at launch only tab 0 shows text.
        tabLayout.getTabAt(0)!!.icon!!.setColorFilter(
            selectedColor,
            PorterDuff.Mode.SRC_IN
        )
        for (i in 1 until tabLayout.getTabCount()) {
            tabLayout.getTabAt(i)!!.icon!!.setColorFilter(
                unselectedColor,
                PorterDuff.Mode.SRC_IN
            )
            tabLayout.getTabAt(i)!!.setText("")
        }


        val launchIntent: Intent = getIntent()
        // The page changes only when the extra is present, e.g. fragment_id 2 opens favourites; an
        // extra that is not an int falls back to START_PAGE.
        if (launchIntent.hasExtra("fragment_id")) {
            getViewPager().arrowScroll(View.FOCUS_RIGHT)
            getViewPager().setCurrentItem(launchIntent.getIntExtra("fragment_id", START_PAGE))
        }

    }

    // Side Drawer
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {

        // Every branch falls through to closing the drawer and returning true, so any item,
        // unmatched ids included, is reported as handled.
        val id = menuItem.getItemId()

        if (id == R.id.nav_home) { getViewPager().arrowScroll(View.FOCUS_LEFT)
            getViewPager().setCurrentItem(0)

        } else if (id == R.id.nav_share) {AppUtils.shareApp(this)

        } else if (id == R.id.rate_app) {AppUtils.rateApp(this)

        } else if (id == R.id.more_apps) {AppUtils.moreApps(this)

        } else if (id == R.id.about_us) {
            startActivity(Intent(this, AboutUsActivity::class.java))

        } else if (id == R.id.nav_favorite) {getViewPager().arrowScroll(View.FOCUS_RIGHT)
            getViewPager().setCurrentItem(4)

        }

        // Close the navigation drawer
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawers()
        return true
    }

    /**
     * Used in onCreate, in the drawer handler and to build MainTabListener; throws if called
     * before onCreate assigns viewPager.
     */
    fun getViewPager(): ViewPager {
        return viewPager
    }

    companion object {
        /**
         * Default page index for getIntExtra when fragment_id cannot be read as an int; 0 is the
         * home tab.
         */
        const val START_PAGE: Int = 0
    }


}
