package app.bitmappool;

/**
 * Where decoded bitmaps are kept for reuse.
 */
public interface BitmapStore {
}
