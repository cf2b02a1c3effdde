package app.gif;

/**
 * An animated image: its state holds the frame loader, whose decoder reads the frames.
 */
public final class AnimatedDrawable {
    public final State state;

    public AnimatedDrawable(State state) {
        this.state = state;
    }

    public static final class State {
        public final FrameLoader frameLoader;

        public State(FrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }

    public static final class FrameLoader {
        /**
         * Held as Object, so callers cast it to the decoder type they expect.
         */
        public final Object decoder;

        public FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
