/*
 * Continues a save once Dexter reports on the storage permissions. Unless a permission was
 * permanently denied, it builds MediaStore values with the current time in milliseconds as the
 * display name and a GIF or PNG MIME type. It then has Glide load the current image as a GIF or
 * bitmap into an ImageActionTarget, which receives the resolver and the values. The rationale
 * callback only checks its arguments.
 */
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
    /**
     * The viewer whose current image is saved; it also supplies the content resolver and the
     * strings.
     */
    public final ImageFullSliderActivity activity;

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        Preconditions.checkParameterNotNull(multiplePermissionsReport, "report");
        // Only a permanent denial stops the save with a toast. A report with other denials still
        // goes on to load the image.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            Toast.makeText(this.activity, this.activity.getString(R.string.no_permissions_to_save), Toast.LENGTH_LONG).show();
            return;
        }
        SliderImage sliderImage = activity.image;
        if (sliderImage == null) {
            Preconditions.throwUninitialized("image");
            throw null;
        } else {
            String image_name = sliderImage.getImage_name();
            Preconditions.checkValueNotNull(image_name, "image.image_name");
            // As in sharing, any query string after the first '?' is dropped before the GIF test,
            // so a query doesn't hide a .gif extension.
            if (StringUtil.isGif(StringUtil.indexOf(image_name, '?', false, 2) >= 0 ? StringUtil.split(image_name, new char[]{'?'}).get(0) : image_name)) {
                if (StringUtil.startsWith(image_name, "http")) {
                    ContentValues values = new ContentValues();
                    // The display name is the current time in milliseconds, so two saves in the
                    // same millisecond get the same name.
                    values.put("_display_name", String.valueOf(System.currentTimeMillis()));
                    // The GIF branches label the entry image/gif, and the bitmap branches label it
                    // image/png.
                    values.put("mime_type", "image/gif");
                    ContentResolver resolver = activity.getContentResolver();
                    Preconditions.checkValueNotNull(resolver, "activity.contentResolver");
                    ValueHolder streamHolder = new ValueHolder();
                    ValueHolder sharedUriHolder = new ValueHolder();
                    RequestBuilder builderWith = Preconditions.glideFor(activity).asGif().load(image_name);
                    // The last argument tells the four branches apart: 1 for a remote GIF, 0 for a
                    // stored GIF, 3 for a remote bitmap and 2 for a stored bitmap. The argument
                    // order is the same in each.
                    builderWith.into(new ImageActionTarget(sharedUriHolder, resolver, values, activity, streamHolder, 1));
                    return;
                }
                ContentValues values2 = new ContentValues();
                values2.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values2.put("mime_type", "image/gif");
                ContentResolver resolver2 = activity.getContentResolver();
                Preconditions.checkValueNotNull(resolver2, "activity.contentResolver");
                ValueHolder streamHolder2 = new ValueHolder();
                ValueHolder sharedUriHolder2 = new ValueHolder();
                // Names not starting with http are first turned into a reference by
                // AppUtils.storageReference before loading.
                RequestBuilder builderWith2 = Preconditions.glideFor(activity).asGif().load(AppUtils.storageReference(activity, image_name));
                builderWith2.into(new ImageActionTarget(sharedUriHolder2, resolver2, values2, activity, streamHolder2, 0));
            } else if (StringUtil.startsWith(image_name, "http")) {
                ContentResolver resolver3 = activity.getContentResolver();
                Preconditions.checkValueNotNull(resolver3, "activity.contentResolver");
                ValueHolder streamHolder3 = new ValueHolder();
                // The bitmap branches fill the values after creating the stream holder. The order
                // has no effect, since nothing reads them before the load.
                ContentValues values3 = new ContentValues();
                values3.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values3.put("mime_type", "image/png");
                ValueHolder sharedUriHolder3 = new ValueHolder();
                RequestBuilder builderWith3 = Preconditions.glideFor(activity).asBitmap().load(image_name);
                builderWith3.into(new ImageActionTarget(sharedUriHolder3, resolver3, values3, activity, streamHolder3, 3));
            } else {
                ContentResolver resolver4 = activity.getContentResolver();
                Preconditions.checkValueNotNull(resolver4, "activity.contentResolver");
                ValueHolder streamHolder4 = new ValueHolder();
                ContentValues values4 = new ContentValues();
                values4.put("_display_name", String.valueOf(System.currentTimeMillis()));
                values4.put("mime_type", "image/png");
                ValueHolder sharedUriHolder4 = new ValueHolder();
                RequestBuilder builderWith4 = Preconditions.glideFor(activity).asBitmap().load(AppUtils.storageReference(activity, image_name));
                builderWith4.into(new ImageActionTarget(sharedUriHolder4, resolver4, values4, activity, streamHolder4, 2));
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
