package app.ui.listeners;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.widget.Toast;

import com.bumptech.glide.RequestBuilder;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import holder.ValueHolder;

import text.StringUtil;

import app.share.ImageActionTarget;

import models.SliderImage;

import util.Preconditions;

public final class SavePermissionListener implements MultiplePermissionsListener {
    public final ImageFullSliderActivity activity;

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Preconditions.checkParameterNotNull(multiplePermissionsReport, "report");
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(this.activity, this.activity.getString(R.string.no_permissions_to_save), Toast.LENGTH_LONG).show();
            return;
        }
        final ImageFullSliderActivity tempActivity = this.activity;
        SliderImage sliderImage = tempActivity.image;
        if (sliderImage == null) {
            Preconditions.throwUninitialized("image");
            throw null;
        } else {
            String image_name = sliderImage.getImage_name();
            Preconditions.checkValueNotNull(image_name, "image.image_name");
            String image_url = image_name;
            if (StringUtil.isGif(StringUtil.indexOf(image_name, '?', false, 2) >= 0 ? (String) StringUtil.split(image_name, new char[]{'?'}).get(0) : image_name)) {
                if (StringUtil.startsWith(image_url, "http")) {
                    ContentValues values = new ContentValues();
                    values.put("_display_name", String.valueOf(System.currentTimeMillis()));
                    values.put("mime_type", "image/gif");
                    ContentResolver resolver = tempActivity.getContentResolver();
                    Preconditions.checkValueNotNull(resolver, "activity.contentResolver");
                    ValueHolder streamHolder = new ValueHolder();
                    ValueHolder sharedUriHolder = new ValueHolder();
                    RequestBuilder builderWith = Preconditions.glideFor(tempActivity).asGif().load(image_url);
                    builderWith.into(new ImageActionTarget(sharedUriHolder, resolver, values, tempActivity, streamHolder, 1));
                    return;
                }
                ContentValues values2 = new ContentValues();
                values2.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values2.put("mime_type", "image/gif");
                ContentResolver resolver2 = tempActivity.getContentResolver();
                Preconditions.checkValueNotNull(resolver2, "activity.contentResolver");
                ValueHolder streamHolder2 = new ValueHolder();
                ValueHolder sharedUriHolder2 = new ValueHolder();
                RequestBuilder builderWith2 = Preconditions.glideFor(tempActivity).asGif().load(AppUtils.storageReference(tempActivity, image_url));
                builderWith2.into(new ImageActionTarget(sharedUriHolder2, resolver2, values2, tempActivity, streamHolder2, 0));
            } else if (StringUtil.startsWith(image_url, "http")) {
                ContentResolver resolver3 = tempActivity.getContentResolver();
                Preconditions.checkValueNotNull(resolver3, "activity.contentResolver");
                ValueHolder streamHolder3 = new ValueHolder();
                ContentValues values3 = new ContentValues();
                values3.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values3.put("mime_type", "image/png");
                ValueHolder sharedUriHolder3 = new ValueHolder();
                RequestBuilder builderWith3 = Preconditions.glideFor(tempActivity).asBitmap().load(image_url);
                builderWith3.into(new ImageActionTarget(sharedUriHolder3, resolver3, values3, tempActivity, streamHolder3, 3));
            } else {
                ContentResolver resolver4 = tempActivity.getContentResolver();
                Preconditions.checkValueNotNull(resolver4, "activity.contentResolver");
                ValueHolder streamHolder4 = new ValueHolder();
                ContentValues values4 = new ContentValues();
                values4.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values4.put("mime_type", "image/png");
                ValueHolder sharedUriHolder4 = new ValueHolder();
                RequestBuilder builderWith4 = Preconditions.glideFor(tempActivity).asBitmap().load(AppUtils.storageReference(tempActivity, image_url));
                builderWith4.into(new ImageActionTarget(sharedUriHolder4, resolver4, values4, tempActivity, streamHolder4, 2));
            }
        }
    }

    public SavePermissionListener(ImageFullSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        Preconditions.checkParameterNotNull(list, "permissions");
        Preconditions.checkParameterNotNull(permissionToken, "token");
    }
}
