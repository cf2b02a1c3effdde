package app.validation;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Returns the string, or throws IllegalArgumentException when it is null or empty. */
    public static String checkNotEmpty(String string) {
        // Whitespace-only strings pass; only null and zero length throw.
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
