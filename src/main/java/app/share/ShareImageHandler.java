/*
 * Waits for an image load to finish, writes the result to a fixed file in the app cache, and opens
 * the system share chooser with a FileProvider content Uri for that file. The mode chosen at
 * construction picks both the resource type expected and the output format: modes 0 and 1 write
 * GIF bytes, every other mode compresses a Bitmap to PNG. The caller provides the intent, the
 * resolver and two holders. The stream holder keeps the open output stream so each finally block
 * can close it, and the Uri holder receives the content Uri, which an IOException handler reads
 * back to delete the file. Nothing runs until the load delivers its resource to onResourceReady,
 * which passes it to shareBitmap or shareGif.
 */
package app.share;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import future.ValueFuture;

import callback.DefaultCallback;
import encode.GifBytesTask;
import exec.TaskRunner;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import holder.ValueHolder;

import result.PendingValue;

public final class ShareImageHandler extends CustomTarget {
    // 0 and 1 share a GIF resource, any other value shares a PNG bitmap
    public final int mode;

    /**
     * Receives the OutputStream opened on the cache file; it is set before any check so the
     * finally block can find and close it on every exit path.
     */
    public final ValueHolder streamHolder;

    /**
     * Gets its MIME type and stream extra set here, then is wrapped in a chooser; a reused
     * instance keeps the extras from earlier shares.
     */
    public final Intent shareIntent;

    public final Activity activity;

    public final ContentResolver resolver;

    /**
     * Stays empty until the cache file has been written and turned into a content Uri; the
     * IOException handlers delete only when it holds a Uri.
     */
    public final ValueHolder uriHolder;

    /**
     * Differs from the second constructor only in the order of the intent and Uri holder
     * parameters; both assign the same fields.
     */
    public ShareImageHandler(ImageFullSliderActivity activity, ValueHolder streamHolder, ContentResolver contentResolver, Intent intent, ValueHolder uriHolder, final int n) {
        // The no-argument CustomTarget constructor asks Glide for the resource at its original
        // size, so the shared file keeps full resolution.
        super();
        this.mode = n;
        this.activity = activity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.shareIntent = intent;
        this.uriHolder = uriHolder;
    }

    /**
     * Mode 2 and the default branch both call shareBitmap, and modes 0 and 1 both call shareGif,
     * so for example mode 5 is shared as PNG and mode 1 as GIF.
     */
    @Override
    public final void onResourceReady(final Object o, Transition transition) {
        // Modes 0 and 1 expect a GifDrawable and every other mode expects a Bitmap, so the load
        // request must produce the type that matches the mode.
        switch (mode) {
            default: {
                this.shareBitmap((Bitmap)o);
                break;
            }
            case 2: {
                this.shareBitmap((Bitmap)o);
                break;
            }
            case 1: {
                this.shareGif((GifDrawable)o);
                break;
            }
            case 0: {
                this.shareGif((GifDrawable)o);
                break;
            }
        }
    }

    /**
     * Works in order: open the cache file, compress the bitmap into it, build the content Uri,
     * store it, attach it to the intent, and launch the chooser. The mode 2 branch repeats the
     * default branch step for step, so a change to one must be copied to the other.
     */
    public final void shareBitmap(final Bitmap bitmap) {
        switch (mode) {
            default: {
                final Activity activity = this.activity;
                final ValueHolder streamHolder = this.streamHolder;
                final ValueHolder pathHolder = this.uriHolder;
                Intent sharedIntent = this.shareIntent;
                ContentResolver resolver = this.resolver;
                try {
                    // The fixed name means each share overwrites the same file, and deleteOnExit
                    // only marks it for removal when the JVM exits normally.
                    File tmpImage = new File(activity.getCacheDir(), "image.png");
                    tmpImage.deleteOnExit();
                    Uri path = Uri.fromFile(tmpImage);
                    // The stream is opened through the resolver on a file-scheme Uri, while the
                    // Uri handed to other apps is built later by FileProvider.
                    streamHolder.value = resolver.openOutputStream(path);

                    // A null stream ends the share with a toast; the finally block still runs and
                    // skips the close because the holder is null.
                    if (((OutputStream)streamHolder.value) == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // PNG is lossless, so the quality hint of 100 has no effect on the output. A
                    // false result shows the error toast, leaves the partly written file in place
                    // and starts no chooser.
                    if (bitmap.compress(CompressFormat.PNG, 100, (OutputStream)streamHolder.value) == false) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        sharedIntent.setType("image/png");
                        // The authority must match a FileProvider declared for this package with
                        // the cache directory among its paths; otherwise getUriForFile throws
                        // IllegalArgumentException, which the IOException handler does not catch.
                        String authority = activity.getPackageName() + ".provider";
                        Uri fileUri = FileProvider.getUriForFile(activity, authority, tmpImage);
                        // The Uri is stored before startActivity, so a later IOException handler
                        // can find it and delete the file.
                        pathHolder.value = fileUri;
                        sharedIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        String chooserTitle;
                        chooserTitle = activity.getString(R.string.share_app_choose_title);
                        Intent shareChooser;
                        // The chooser shows the localized title and lets the user pick a target
                        // app each time rather than using a saved default.
                        shareChooser = Intent.createChooser(sharedIntent, chooserTitle);
                        activity.startActivity(shareChooser);
                    }
                } catch (IOException iOException) {
                    Object pathValue;
                    pathValue = pathHolder.value;
                    Uri sharedUri = (Uri)pathValue;
                    // Removes the shared file through the resolver when writing fails after its
                    // content Uri was set; a failed open leaves the holder empty.
                    if (sharedUri != null) resolver.delete(sharedUri, null, null);
                } finally {
                    // Runs after the early return, after success and after an IOException; an
                    // exception from close is ignored.
                    OutputStream openStream;
                    openStream = (OutputStream)streamHolder.value;
                    if (openStream != null) {
                        try {
                            openStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            // Same steps as the default branch, writing to the same image.png file.
            case 2: {
                final Activity activity = this.activity;
                final ValueHolder streamHolder = this.streamHolder;
                final ValueHolder pathHolder = this.uriHolder;
                Intent sharedIntent = this.shareIntent;
                ContentResolver resolver = this.resolver;
                try {
                    File tmpImage = new File(activity.getCacheDir(), "image.png");
                    tmpImage.deleteOnExit();
                    Uri path = Uri.fromFile(tmpImage);
                    streamHolder.value = resolver.openOutputStream(path);

                    if (((OutputStream)streamHolder.value) == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (bitmap.compress(CompressFormat.PNG, 100, (OutputStream)streamHolder.value) == false) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                    } else {
                        sharedIntent.setType("image/png");
                        String authority = activity.getPackageName() + ".provider";
                        Uri fileUri = FileProvider.getUriForFile(activity, authority, tmpImage);
                        pathHolder.value = fileUri;
                        sharedIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        String chooserTitle;
                        chooserTitle = activity.getString(R.string.share_app_choose_title);
                        Intent shareChooser;
                        shareChooser = Intent.createChooser(sharedIntent, chooserTitle);
                        activity.startActivity(shareChooser);
                    }
                } catch (IOException iOException) {
                    Object pathValue;
                    pathValue = pathHolder.value;
                    Uri sharedUri = (Uri)pathValue;
                    if (sharedUri != null) resolver.delete(sharedUri, null, null);
                } finally {
                    OutputStream openStream;
                    openStream = (OutputStream)streamHolder.value;
                    if (openStream != null) {
                        try {
                            openStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Mode 1 takes the default branch and mode 0 its own case; the two branches do the same work,
     * writing to image.gif and setting the type to image/gif.
     */
    public final void shareGif(final GifDrawable o) {
        switch (mode) {
            default: {
                final Activity activity = this.activity;
                final ValueHolder streamHolder = this.streamHolder;
                final ValueHolder pathHolder = this.uriHolder;
                Intent sharedIntent = this.shareIntent;
                ContentResolver resolver = this.resolver;
                try {
                    File tmpImage = new File(activity.getCacheDir(), "image.gif");
                    tmpImage.deleteOnExit();
                    Uri path = Uri.fromFile(tmpImage);
                    streamHolder.value = resolver.openOutputStream(path);

                    if (((OutputStream)streamHolder.value) == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The GIF bytes come from a GifBytesTask run through a TaskRunner; the pending
                    // result is cast to ValueFuture and its get value is written as a single byte
                    // array.
                    PendingValue pending = new TaskRunner(17).run(new GifBytesTask(o, 1), new DefaultCallback());
                    OutputStream stream = (OutputStream)streamHolder.value;
                    // Each stream use re-reads the holder and checks for null rather than keeping
                    // a single local reference.
                    if (stream != null) stream.write((byte[]) ((ValueFuture) pending).get());

                    // Flushing and closing here, before the Uri is published, means the receiving
                    // app reads a complete file; the finally block then calls close on the
                    // already-closed stream and ignores any error.
                    stream = (OutputStream)streamHolder.value;
                    if (stream != null) stream.flush();

                    stream = (OutputStream)streamHolder.value;
                    if (stream != null) stream.close();

                    // Unlike the PNG path, the type is set after the stream extra; the intent only
                    // carries both values, so the order does not change the result.
                    String authority = activity.getPackageName() + ".provider";
                    Uri fileUri = FileProvider.getUriForFile(activity, authority, tmpImage);
                    pathHolder.value = fileUri;
                    sharedIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    sharedIntent.setType("image/gif");
                    String chooserTitle;
                    chooserTitle = activity.getString(R.string.share_app_choose_title);
                    Intent shareChooser;
                    shareChooser = Intent.createChooser(sharedIntent, chooserTitle);
                    activity.startActivity(shareChooser);
                } catch (IOException iOException) {
                    // pathHolder is only filled after the bytes are written, so an IOException
                    // thrown before that point finds it empty and there is nothing to delete.
                    Object pathValue;
                    pathValue = pathHolder.value;
                    Uri sharedUri = (Uri)pathValue;
                    if (sharedUri != null) resolver.delete(sharedUri, null, null);
                } finally {
                    OutputStream openStream;
                    openStream = (OutputStream)streamHolder.value;
                    if (openStream != null) {
                        try {
                            openStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
            // Kept in step with the default branch, so an edit to the GIF writing steps must be
            // made in both places.
            case 0: {
                final Activity activity = this.activity;
                final ValueHolder streamHolder = this.streamHolder;
                final ValueHolder pathHolder = this.uriHolder;
                Intent sharedIntent = this.shareIntent;
                ContentResolver resolver = this.resolver;
                try {
                    File tmpImage = new File(activity.getCacheDir(), "image.gif");
                    tmpImage.deleteOnExit();
                    Uri path = Uri.fromFile(tmpImage);
                    streamHolder.value = resolver.openOutputStream(path);

                    if (((OutputStream)streamHolder.value) == null) {
                        Toast.makeText(activity, R.string.error_share_image_title, Toast.LENGTH_LONG).show();
                        return;
                    }

                    PendingValue pending = new TaskRunner(17).run(new GifBytesTask(o, 1), new DefaultCallback());
                    OutputStream stream = (OutputStream)streamHolder.value;
                    if (stream != null) stream.write((byte[]) ((ValueFuture) pending).get());

                    stream = (OutputStream)streamHolder.value;
                    if (stream != null) stream.flush();

                    stream = (OutputStream)streamHolder.value;
                    if (stream != null) stream.close();

                    String authority = activity.getPackageName() + ".provider";
                    Uri fileUri = FileProvider.getUriForFile(activity, authority, tmpImage);
                    pathHolder.value = fileUri;
                    sharedIntent.putExtra("android.intent.extra.STREAM", fileUri);
                    sharedIntent.setType("image/gif");
                    String chooserTitle;
                    chooserTitle = activity.getString(R.string.share_app_choose_title);
                    Intent shareChooser;
                    shareChooser = Intent.createChooser(sharedIntent, chooserTitle);
                    activity.startActivity(shareChooser);
                } catch (IOException iOException) {
                    Object pathValue;
                    pathValue = pathHolder.value;
                    Uri sharedUri = (Uri)pathValue;
                    if (sharedUri != null) resolver.delete(sharedUri, null, null);
                } finally {
                    OutputStream openStream;
                    openStream = (OutputStream)streamHolder.value;
                    if (openStream != null) {
                        try {
                            openStream.close();
                        } catch (Exception e) {
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes the Uri holder before the intent, the reverse of the first constructor, so a call with
     * the two swapped will not compile.
     */
    public ShareImageHandler(ImageFullSliderActivity activity, final ValueHolder streamHolder, final ContentResolver contentResolver, final ValueHolder uriHolder, final Intent intent, final int n) {
        super();
        this.mode = n;
        this.activity = activity;
        this.streamHolder = streamHolder;
        this.resolver = contentResolver;
        this.uriHolder = uriHolder;
        this.shareIntent = intent;
    }

    /**
     * Left empty because the handler keeps no field referring to the loaded resource, so there is
     * nothing to release when Glide clears the load.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {

    }
}
