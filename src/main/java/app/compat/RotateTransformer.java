package app.compat;

import app.shape.PathTreatment;

/**
 * Writes a path that starts at the product of the two factors and draws a
 * line whose length is that same product.
 */
public final class RotateTransformer extends PathTreatment {

    @Override
    public void buildPath(float scale, float durationOffset, PathBuilder context) {
        // sin(90°) is 1 and sin(0°) is 0, so with scale 2 and offset 3 the path starts at 6 and
        // the line goes to (6, 0).
        float rotation = durationOffset * scale;
        float axisX = 90.0f;
        double tx = Math.sin(Math.toRadians(axisX)) * durationOffset * scale;
        float axisY = 0.0f;
        double ty = Math.sin(Math.toRadians(axisY)) * durationOffset * scale;
        context.reset(rotation, 180f, axisX);
        context.lineTo((float) tx, (float) ty);
    }
}
