package app.shape;

/**
 * Writes a piece of a path into a PathBuilder.
 */
public abstract class PathTreatment {

    public abstract void buildPath(float scale, float durationOffset, PathBuilder context);

    /**
     * A path of one line: reset() starts it at (startX, 0) with its angles, lineTo() ends it.
     */
    public static class PathBuilder {
        public float startX;
        public float endX;
        public float endY;
        public float startAngle;
        public float sweepAngle;

        /**
         * The end is set equal to the start, so a path with no lineTo has zero length.
         */
        public void reset(float startX, float startAngle, float sweepAngle) {
            this.startX = startX;
            this.endX = startX;
            this.endY = 0f;
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
        }

        /**
         * Only the end moves; the start and the angles stay as reset left them.
         */
        public void lineTo(float x, float y) {
            this.endX = x;
            this.endY = y;
        }
    }
}
