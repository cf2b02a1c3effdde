package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestBuilder;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AlertDialog;

import holder.ValueHolder;

import text.StringUtil;

import app.share.ShareImageHandler;

import models.SliderImage;

import util.Preconditions;

public final class ImageFullSliderClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageFullSliderActivity activity;

    @Override
    public void onClick(View view) {
        // 0 toggles the info panel, 1 goes back, 2 sets the wallpaper, 3 saves the image, anything else shares it
        switch (this.kind) {
            case 0:
                final ImageFullSliderActivity this$0 = this.activity;
                int i = ImageFullSliderActivity.DEFAULT_INDEX;
                Preconditions.checkParameterNotNull(this$0, "");
                RelativeLayout relativeLayout = this$0.relativeLayout;
                if (relativeLayout == null) {
                    Preconditions.throwUninitialized("relativeLayout");
                    throw null;
                } else if (relativeLayout.getVisibility() == 0) {
                    ImageView imageView = this$0.upArrow;
                    Animation viewHeightAnimation;
                    if (imageView == null) {
                        Preconditions.throwUninitialized("upArrow");
                        throw null;
                    } else {
                        ImageFullSliderActivity.rotateArrow(imageView, false);
                        RelativeLayout relativeLayout2 = this$0.relativeLayout;
                        if (relativeLayout2 == null) {
                            Preconditions.throwUninitialized("relativeLayout");
                            throw null;
                        } else {
                            viewHeightAnimation = new ViewHeightAnimation(this$0, relativeLayout2.getMeasuredHeight(), 0);
                            viewHeightAnimation.setDuration(500L);
                            RelativeLayout relativeLayout3 = this$0.relativeLayout;
                            if (relativeLayout3 == null) {
                                Preconditions.throwUninitialized("relativeLayout");
                                throw null;
                            }
                            relativeLayout3.startAnimation(viewHeightAnimation);
                            return;
                        }
                    }
                } else {
                    this$0.expandSlideView();
                    return;
                }
            case 1:
                final ImageFullSliderActivity this$02 = this.activity;
                int i2 = ImageFullSliderActivity.DEFAULT_INDEX;
                Preconditions.checkParameterNotNull(this$02, "");
                this$02.onBackPressed();
                return;
            case 2:
                ImageFullSliderActivity this$03 = this.activity;
                int i3 = ImageFullSliderActivity.DEFAULT_INDEX;
                Preconditions.checkParameterNotNull(this$03, "");
                if (Build.VERSION.SDK_INT >= 24) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this$03);
                    CharSequence[] items = {this$03.getString(R.string.set_wallpaper_home_title), this$03.getString(R.string.set_wallpaper_lock_title), this$03.getString(R.string.set_wallpaper_both_title), this$03.getString(R.string.set_wallpaper_cancel_title)};
                    String title = this$03.getString(R.string.set_wallpaper_alert_title);
                    builder.setTitle(title);
                    builder.setItems(items, new WallpaperChoiceListener(this$03));
                    builder.setCancelable(true);
                    builder.create().show();
                    return;
                } else {
                    SliderImage sliderImage = this$03.image;
                    if (sliderImage == null) {
                        Preconditions.throwUninitialized("image");
                        throw null;
                    } else {
                        String image_name = sliderImage.getImage_name();
                        Preconditions.checkValueNotNull(image_name, "image.image_name");
                        AppUtils.setWallpaper(image_name, -1, this$03);
                        return;
                    }
                }
            case 3:
                final ImageFullSliderActivity this$04 = this.activity;
                int i4 = ImageFullSliderActivity.DEFAULT_INDEX;
                Preconditions.checkParameterNotNull(this$04, "");
                try {
                    Dexter.withActivity(this$04).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new SavePermissionListener(this$04)).check();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                ImageFullSliderActivity this$05 = this.activity;
                int i5 = ImageFullSliderActivity.DEFAULT_INDEX;
                Preconditions.checkParameterNotNull(this$05, "");
                SliderImage sliderImage2 = this$05.image;
                if (sliderImage2 == null) {
                    Preconditions.throwUninitialized("image");
                    throw null;
                } else {
                    String image_name2 = sliderImage2.getImage_name();
                    Preconditions.checkValueNotNull(image_name2, "image.image_name");
                    String image_url2 = image_name2;
                    if (StringUtil.isGif(StringUtil.indexOf(image_name2, '?', false, 2) >= 0 ? (String) StringUtil.split(image_name2, new char[]{'?'}).get(0) : image_name2)) {
                        if (StringUtil.startsWith(image_url2, "http")) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            ContentResolver resolver = this$05.getContentResolver();
                            Preconditions.checkValueNotNull(resolver, "activity.contentResolver");
                            ValueHolder streamHolder = new ValueHolder();
                            ValueHolder sharedUriHolder = new ValueHolder();
                            RequestBuilder builderWith = Preconditions.glideFor(this$05).asGif().load(image_url2);
                            builderWith.into(new ShareImageHandler(this$05, streamHolder, resolver, sharedUriHolder, shareIntent, 1));
                            return;
                        }
                        Intent shareIntent2 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver2 = this$05.getContentResolver();
                        Preconditions.checkValueNotNull(resolver2, "activity.contentResolver");
                        ValueHolder streamHolder2 = new ValueHolder();
                        ValueHolder sharedUriHolder2 = new ValueHolder();
                        RequestBuilder builderWith2 = Preconditions.glideFor(this$05).asGif().load(AppUtils.storageReference(this$05, image_url2));
                        builderWith2.into(new ShareImageHandler(this$05, streamHolder2, resolver2, sharedUriHolder2, shareIntent2, 0));
                        return;
                    } else if (StringUtil.startsWith(image_url2, "http")) {
                        Intent shareIntent3 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver3 = this$05.getContentResolver();
                        Preconditions.checkValueNotNull(resolver3, "activity.contentResolver");
                        ValueHolder streamHolder3 = new ValueHolder();
                        ValueHolder sharedUriHolder3 = new ValueHolder();
                        RequestBuilder builderWith3 = Preconditions.glideFor(this$05).asBitmap().load(image_url2);
                        builderWith3.into(new ShareImageHandler(this$05, streamHolder3, resolver3, shareIntent3, sharedUriHolder3, 3));
                        return;
                    } else {
                        Intent shareIntent4 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver4 = this$05.getContentResolver();
                        Preconditions.checkValueNotNull(resolver4, "activity.contentResolver");
                        ValueHolder streamHolder4 = new ValueHolder();
                        ValueHolder sharedUriHolder4 = new ValueHolder();
                        RequestBuilder builderWith4 = Preconditions.glideFor(this$05).asBitmap().load(AppUtils.storageReference(this$05, image_url2));
                        builderWith4.into(new ShareImageHandler(this$05, streamHolder4, resolver4, shareIntent4, sharedUriHolder4, 2));
                        return;
                    }
                }
        }
    }

    public ImageFullSliderClickListener(ImageFullSliderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
