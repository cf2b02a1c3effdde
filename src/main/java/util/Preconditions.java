package util;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.share.ImageRequestManager;

/**
 * The app's one null-check helper (Kotlin's intrinsics under the names the files call) and the
 * Glide entry point for an activity.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        // The same check and message as checkNotNullParameter.
        checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * null equals only null; otherwise the first value's equals() decides, so argument order
     * matters for an asymmetric equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String name) {
        // Always throws; its return type is void, so a caller still needs its own return or throw
        // after the call.
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** The request manager of this activity; the app's Glide module makes it an ImageRequestManager. */
    public static ImageRequestManager glideFor(FragmentActivity activity) {
        // Throws ClassCastException if Glide returns a plain RequestManager rather than the
        // module's subclass.
        return (ImageRequestManager) Glide.with(activity);
    }
}
