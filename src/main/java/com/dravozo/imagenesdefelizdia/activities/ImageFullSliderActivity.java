/*
 * Shows the images of one category in a full-screen horizontal pager, opening at the index passed
 * in the launch intent. onCreate binds the views, adds a banner ad and asks AdManager for an
 * interstitial, copies the category's images into the slider adapter and jumps to the chosen
 * index. It then expands the slide view with its rotating arrow and wires the pager callback, the
 * like listener and five button listeners, each built with this activity. The image field holds
 * the current picture, and updateCategoryAndLike reads it to fill the category label and the liked
 * state kept in default shared preferences.
 */
package com.dravozo.imagenesdefelizdia.activities;

import adapters.ImageSliderAdapter;

import app.ads.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.listeners.ImageLikeListener;
import app.ui.listeners.SliderPageCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.application.ApplicationManager;
import com.like.LikeButton;

import app.share.WallpaperData;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import items.ImageSlideItem;

import java.util.ArrayList;
import java.util.List;

import models.SliderImage;

import app.ui.listeners.EmptyAnimationListener;
import app.ui.listeners.ImageFullSliderClickListener;
import app.ui.listeners.ViewHeightAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFullSliderActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public ImageView upArrow;
    public RelativeLayout relativeLayout;
    public ImageView backArrow;
    public RelativeLayout setWallpaper;
    public RelativeLayout save;
    public RelativeLayout share;
    public TextView categoryName;
    public LikeButton likeButton;
    /**
     * images keeps the same order as the adapter items, so a pager position indexes it directly;
     * image is the entry at selectedPosition when the activity opens.
     */
    public ArrayList<SliderImage> images;
    public int selectedPosition;
    public ImageSliderAdapter adapter;
    public SliderImage image;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_full_slider);

        // Each lookup is checked with Intrinsics, so a layout missing one of these ids fails here
        // with a NullPointerException naming the call, not later at first use.
        View findViewById = findViewById(R.id.viewPagerImageFullSlider);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.viewPagerImageFullSlider)");
        viewPager = (ViewPager2) findViewById;

        View findViewById2 = findViewById(R.id.up_arrow);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.up_arrow)");
        upArrow = (ImageView) findViewById2;

        View findViewById3 = findViewById(R.id.back_arrow);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.back_arrow)");
        backArrow = (ImageView) findViewById3;

        View findViewById4 = findViewById(R.id.slide_view);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.slide_view)");
        relativeLayout = (RelativeLayout) findViewById4;

        View findViewById5 = findViewById(R.id.btn_set_as);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.btn_set_as)");
        setWallpaper = (RelativeLayout) findViewById5;

        View findViewById6 = findViewById(R.id.btn_save);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.btn_save)");
        save = (RelativeLayout) findViewById6;

        View findViewById7 = findViewById(R.id.btn_share);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.btn_share)");
        share = (RelativeLayout) findViewById7;

        View findViewById8 = findViewById(R.id.tv_category_name);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tv_category_name)");
        categoryName = (TextView) findViewById8;

        View findViewById9 = findViewById(R.id.like_button);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.like_button)");
        likeButton = (LikeButton) findViewById9;

        // The banner view is built in code and placed inside the adView container, so the layout
        // only supplies the holder.
        RelativeLayout adLayout = findViewById(R.id.adView);
        AdView bannerAdView = new AdView(this);
        adLayout.addView(bannerAdView);
        AdManager.loadBanner(this, bannerAdView);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AdManager.showInterstitialIfDue(this, applicationContext);

        // The adapter is created before the intent is read because the loop below fills its items
        // list directly.
        adapter = new ImageSliderAdapter(this);
        if (getIntent().hasExtra("data")) {
            Intent intent = getIntent();
            Bundle bundle = intent.getBundleExtra("data");
            // With no data extra or a null bundle, the adapter stays empty and selectedPosition
            // keeps its default of 0.
            if (bundle != null) {
                images = WallpaperData.instance.getCategoryImages(bundle.getInt("category"));
                Intrinsics.checkNotNullExpressionValue(images, "getInstance().getImages(bundle.getInt(\"category\"))");
                selectedPosition = bundle.getInt("selectedPositionImage");
                // Wrapping keeps the source order, so for category 3 and selectedPositionImage 5
                // the pager opens on the sixth picture and image is images.get(5).
                for (SliderImage sliderImage : images) {
                    adapter.items.add(new ImageSlideItem(sliderImage));
                }
                image = images.get(selectedPosition);
            }
        }
        viewPager.setAdapter(adapter);
        // Called after setAdapter, since ViewPager2 ignores setCurrentItem while it has no items.
        viewPager.setCurrentItem(selectedPosition);
        // Register the page change callback with the pager
        viewPager.registerOnPageChangeCallback(new SliderPageCallback(this, 2));
        // The slide view opens expanded, with the arrow turned 180 degrees to match.
        rotateArrow(upArrow, true);
        expandSlideView();
        // The five click listeners share one class and differ only by the integer passed with the
        // activity.
        upArrow.setOnClickListener(new ImageFullSliderClickListener(this, 0));
        likeButton.setOnLikeListener(new ImageLikeListener(this, 2));

        backArrow.setOnClickListener(new ImageFullSliderClickListener(this, 1));
        setWallpaper.setOnClickListener(new ImageFullSliderClickListener(this, 2));
        save.setOnClickListener(new ImageFullSliderClickListener(this, 3));
        share.setOnClickListener(new ImageFullSliderClickListener(this, 4));
        // Runs last, once image has been taken from the bundle.
        updateCategoryAndLike();


    }

    /**
     * Sets the heart from the preference key made of the image name plus _boolean, e.g. sunset.jpg
     * reads sunset.jpg_boolean, and an image never stored reads false. The context comes from
     * ApplicationManager.instance, so the application must already have been created.
     */
    public final void updateCategoryAndLike() {
        categoryName.setText(image.getCategory().getCategory_name());
        likeButton.setLiked(PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance).getBoolean(image.getImage_name() + "_boolean", false));

    }


    /**
     * Turns the arrow about its own centre, 0 to 180 degrees when expanding and 180 back to 0
     * otherwise, over 500 ms with the set's decelerate interpolator. The fill settings keep the
     * final angle after the animation ends, so the arrow stays flipped instead of snapping back.
     */
    public static void rotateArrow(ImageView imageView, final boolean expand) {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        set.setFillAfter(true);
        set.setFillEnabled(true);
        float fromDegree;
        float toDegree;
        if (expand) {
            fromDegree = 0f;
            toDegree = 180f;
        } else {
            fromDegree = 180f;
            toDegree = 0f;
        }
        Animation arrowAnimation = new RotateAnimation(fromDegree, toDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        arrowAnimation.setDuration(500);
        arrowAnimation.setFillAfter(true);
        set.addAnimation(arrowAnimation);
        Animation.AnimationListener arrowAnimationListener = new EmptyAnimationListener();
        set.setAnimationListener(arrowAnimationListener);
        imageView.startAnimation(set);
    }

    public final void expandSlideView() {
        rotateArrow(upArrow, true);
        // Measures the natural height at the screen's width before shrinking, so the animation
        // knows the height it should grow back to.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY);
        relativeLayout.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = relativeLayout.getMeasuredHeight();
        // Collapsing to 1 pixel before showing the view makes it start nearly hidden;
        // ViewHeightAnimation gets the measured targetHeight and runs for 500 ms.
        relativeLayout.getLayoutParams().height = 1;
        relativeLayout.setVisibility(View.VISIBLE);
        Animation slideViewAnimation = new ViewHeightAnimation(this, targetHeight, 1);
        slideViewAnimation.setDuration(500);
        relativeLayout.startAnimation(slideViewAnimation);
    }


}
