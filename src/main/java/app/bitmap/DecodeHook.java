package app.bitmap;

import android.graphics.Bitmap;

import app.bitmappool.BitmapStore;

/**
 * Told of the steps of a bitmap decode.
 */
public interface DecodeHook {
    void onBoundsObtained();

    /**
     * The finished bitmap comes together with the store it may go back to.
     */
    void onDecodeComplete(Bitmap bitmap, BitmapStore pool);
}
