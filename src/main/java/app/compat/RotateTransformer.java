package app.compat;

import app.shape.PathTreatment;

/**
 * Writes a path that starts at the product of the two factors and draws a
 * line whose length is that same product.
 */
public final class RotateTransformer extends PathTreatment {

    @Override
    public void buildPath(float scale, float durationOffset, PathBuilder path) {
        // sin(90°) is 1 and sin(0°) is 0, so with scale 2 and offset 3 the path starts at 6 and
        // the line goes to (6, 0).
        float startX = durationOffset * scale;
        float sweepAngle = 90.0f;
        double endX = Math.sin(Math.toRadians(sweepAngle)) * durationOffset * scale;
        float complementAngle = 0.0f;
        double endY = Math.sin(Math.toRadians(complementAngle)) * durationOffset * scale;
        path.reset(startX, 180f, sweepAngle);
        path.lineTo((float) endX, (float) endY);
    }
}
