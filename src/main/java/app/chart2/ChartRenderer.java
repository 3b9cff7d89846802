/*
 * Base for renderers that hold a chart host and three paints, and must implement drawData to paint
 * onto a canvas.
 */
package app.chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import app.chartdata.ChartHost;
import app.render.RendererBase;

public abstract class ChartRenderer extends RendererBase {
    public ChartHost mChart;
    public Paint mDrawPaint;
    public Paint mHighlightPaint;
    public Paint mValuePaint;

    public ChartRenderer(Object obj, int mode) {
        super(obj, mode);
    }

    public abstract void drawData(Canvas canvas);
}
