package app.chartutil;

import android.graphics.Matrix;

/** Maps chart values to pixels through valueToPixel, and pixels back to values. */
public class ValueTransformer {

    public final Matrix valueToPixel = new Matrix();

    public void pixelsToValues(float x, float y, ChartPoint out) {
        float[] points = new float[]{x, y};
        Matrix inverse = new Matrix();
        valueToPixel.invert(inverse);
        inverse.mapPoints(points);
        out.x = points[0];
        out.y = points[1];
    }
}
