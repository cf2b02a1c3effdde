package app.values;

/**
 * The one shared set of values.
 */
public final class SharedValues {
    public static final SharedValues DEFAULT = new SharedValues();

    /**
     * The constructor is private, so DEFAULT stays the only instance.
     */
    private SharedValues() {
    }
}
