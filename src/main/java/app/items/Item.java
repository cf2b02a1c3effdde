package app.items;

/**
 * One item with a value.
 */
public final class Item {
    /**
     * Mutable, so everyone holding the same Item sees each change.
     */
    public int value;

    public Item(int value) {
        this.value = value;
    }
}
