package holder;

/**
 * A mutable slot that a caller hands to a load target so the target can leave a value in it.
 */
public final class ValueHolder {
    /**
     * Null until a target stores a value; readers must allow for that.
     */
    public Object value;
}
