package app.buffers;

/**
 * A ring of slots whose size is a power of two; head is the first filled slot, tail the next free one.
 */
public final class RingBuffer {
    public Object[] elements;
    public int head;
    public int tail;

    public RingBuffer(int capacity) {
        // capacity must be a power of two, as the ring assumes.
        this.elements = new Object[capacity];
    }
}
