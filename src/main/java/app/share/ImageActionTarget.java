/*
 * Saves an image that Glide has loaded into the device's shared image collection. When Glide calls
 * onResourceReady, mode picks the path. Modes 0 and 1 treat the resource as a GifDrawable and
 * write its GIF bytes, and other modes treat it as a Bitmap and write it as PNG. Each path inserts
 * a row into MediaStore's external images collection with the given ContentValues, opens an output
 * stream on the returned URI, writes to it, closes it and shows a toast. The inserted URI and the
 * opened stream are kept in the caller's two ValueHolders, and a failed write deletes the inserted
 * row so no empty entry is left behind.
 */
package app.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import com.bumptech.glide.load.resource.gif.GifDrawableResource;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.OutputStream;

import holder.ValueHolder;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import util.Preconditions;

public final class ImageActionTarget extends CustomTarget {
    /**
     * Serves as the Context for every toast and string lookup; the constructor fills it from an
     * ImageFullSliderActivity.
     */
    public final Activity context;
    /**
     * Receives the stream opened on the inserted row; the holder belongs to the caller, who passed
     * it in.
     */
    public final ValueHolder streamRef;
    /**
     * Receives the URI returned by the MediaStore insert; the failure paths read it back to delete
     * that same row.
     */
    public final ValueHolder uriRef;
    public final ContentResolver resolver;
    /**
     * Column values for the new MediaStore row, passed unchanged to every insert.
     */
    public final ContentValues values;


    // modes 0 and 1 receive a GIF, the other modes a bitmap
    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // If the mode does not match the resource type, the cast fails with ClassCastException
        // before any row is inserted.
        switch (this.mode) {
            case 0:
                saveGifToGallery((GifDrawable) resource);
                return;
            case 1:
                saveGifToGallery((GifDrawable) resource);
                return;
            case 2:
                saveBitmapToGallery((Bitmap) resource);
                return;
            default:
                saveBitmapToGallery((Bitmap) resource);
                return;
        }
    }

    /**
     * No reference to the resource is kept, so there is nothing to release when the load is
     * cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    /**
     * Encodes as PNG, which is lossless, so the quality argument of 100 does not reduce the image.
     */
    public final void saveBitmapToGallery(Bitmap bitmap) {
        int mode = this.mode;
        ContentValues contentValues = this.values;
        ContentResolver contentResolver = this.resolver;
        Context context = this.context;
        ValueHolder uriHolder = this.uriRef;
        ValueHolder streamHolder = this.streamRef;
        // Mode 2 and every other mode run the same steps, so a change to one branch must be copied
        // to the other.
        switch (mode) {
            case 2:
                try {
                    // A null result means the provider created no row, so the method stops with
                    // the error toast and has nothing to delete.
                    uriHolder.value = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriHolder.value == null) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }
                    OutputStream stream = contentResolver.openOutputStream((Uri) uriHolder.value);
                    Preconditions.checkNotNull(stream);
                    streamHolder.value = stream;
                    // compress returns false when the bitmap cannot be encoded; the stream is
                    // closed before that result is checked.
                    boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    ((OutputStream) streamHolder.value).close();
                    // A false compress result shows the error toast instead of image_saved and
                    // deletes the empty row.
                    if (!compress) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        contentResolver.delete((Uri) uriHolder.value, null, null);
                        return;
                    }
                    Toast.makeText(context, context.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    // Only openOutputStream and close declare IOException here, so this runs only
                    // after a URI was stored, and the delete removes that row.
                    Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                    contentResolver.delete((Uri) uriHolder.value, null, null);
                    return;
                }
            default:
                try {
                    uriHolder.value = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriHolder.value == null) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }
                    OutputStream stream2 = contentResolver.openOutputStream((Uri) uriHolder.value);
                    Preconditions.checkNotNull(stream2);
                    streamHolder.value = stream2;
                    boolean compress2 = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream2);
                    ((OutputStream) streamHolder.value).close();
                    if (!compress2) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        contentResolver.delete((Uri) uriHolder.value, null, null);
                        return;
                    }
                    Toast.makeText(context, context.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e2) {
                    Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                    contentResolver.delete((Uri) uriHolder.value, null, null);
                    return;
                }
        }
    }

    // the output stream is always closed quietly at the end, whatever happened before
    public final void saveGifToGallery(GifDrawable gifDrawable) {
        int mode = this.mode;
        ValueHolder streamHolder = this.streamRef;
        ValueHolder uriHolder = this.uriRef;
        ContentValues contentValues = this.values;
        ContentResolver contentResolver = this.resolver;
        Activity context = this.context;
        // Mode 0 and every other mode run the same steps. Unlike the bitmap path, a null stream is
        // checked and reported with the share error toast.
        switch (mode) {
            case 0:
                try {
                    // A null URI ends the method before any stream exists, so there is no row to
                    // delete.
                    uriHolder.value = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriHolder.value == null) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A null stream shows the share error, deletes the empty row and stops, so
                    // image_saved is not shown.
                    streamHolder.value = contentResolver.openOutputStream((Uri) uriHolder.value);
                    if (streamHolder.value == null) {
                        Toast.makeText(context, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        contentResolver.delete((Uri) uriHolder.value, null, null);
                        return;
                    }
                    // Encodes the GIF into bytes with Glide's GifDrawableBytesTranscoder, then
                    // writes it in one call.
                    Resource gifBytes = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(gifDrawable), new Options());
                    OutputStream outputStream = (OutputStream) streamHolder.value;
                    if (outputStream != null) {
                        outputStream.write(((BytesResource) gifBytes).get());
                    }
                    OutputStream outputStream2 = (OutputStream) streamHolder.value;
                    if (outputStream2 != null) {
                        // Closing here, before the success toast, means an error while finishing
                        // the file goes to the catch and image_saved is not shown.
                        outputStream2.close();
                    }
                    Toast.makeText(context, context.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    // Only IOException is handled. Reaching a call that can throw needs a non-null
                    // URI first, so the delete has a row to remove.
                    Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                    Object insertedUri = uriHolder.value;
                    Preconditions.checkNotNull(insertedUri);
                    contentResolver.delete((Uri) insertedUri, null, null);
                } finally {
                    // Runs on every exit from the try, including the early returns and the catch;
                    // an exception from close is swallowed so it cannot escape after a toast has
                    // been shown.
                    OutputStream outputStream3 = (OutputStream) streamHolder.value;
                    if (outputStream3 != null) {
                        try {
                            outputStream3.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                return;
            default:
                try {
                    uriHolder.value = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    if (uriHolder.value == null) {
                        Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }
                    streamHolder.value = contentResolver.openOutputStream((Uri) uriHolder.value);
                    // In this branch too, the null check keeps a missing stream from skipping the
                    // write and still showing image_saved.
                    if (streamHolder.value == null) {
                        Toast.makeText(context, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        contentResolver.delete((Uri) uriHolder.value, null, null);
                        return;
                    }
                    Resource gifBytes2 = new GifDrawableBytesTranscoder().transcode(new GifDrawableResource(gifDrawable), new Options());
                    OutputStream outputStream4 = (OutputStream) streamHolder.value;
                    if (outputStream4 != null) {
                        outputStream4.write(((BytesResource) gifBytes2).get());
                    }
                    OutputStream outputStream5 = (OutputStream) streamHolder.value;
                    if (outputStream5 != null) {
                        outputStream5.close();
                    }
                    Toast.makeText(context, context.getString(R.string.image_saved), Toast.LENGTH_LONG).show();
                } catch (IOException e2) {
                    Toast.makeText(context, R.string.error_store_image_title, Toast.LENGTH_LONG).show();
                    Object insertedUri2 = uriHolder.value;
                    Preconditions.checkNotNull(insertedUri2);
                    contentResolver.delete((Uri) insertedUri2, null, null);
                } finally {
                    OutputStream outputStream6 = (OutputStream) streamHolder.value;
                    if (outputStream6 != null) {
                        try {
                            outputStream6.close();
                        } catch (Exception ignored2) {
                        }
                    }
                }
                return;
        }
    }

    /**
     * The parameter order differs from the field order: the URI holder comes first, the stream
     * holder fifth and the mode last.
     */
    public ImageActionTarget(ValueHolder uriRef, ContentResolver contentResolver, ContentValues contentValues, ImageFullSliderActivity imageFullSliderActivity, ValueHolder streamRef, int mode) {
        super();
        this.mode = mode;
        this.uriRef = uriRef;
        this.resolver = contentResolver;
        this.values = contentValues;
        this.context = imageFullSliderActivity;
        this.streamRef = streamRef;
    }

    /**
     * Chooses both the cast in onResourceReady and the branch in each save method; it is fixed at
     * construction.
     */
    public final int mode;
}
