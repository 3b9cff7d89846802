/*
 * Computes evenly spaced label values for a chart axis and holds the paints for grid and axis
 * lines. computeMinMax picks the value range. It uses the given range, or, when the viewport is
 * zoomed, reads the range back from the content rectangle through the transformer. It then passes
 * the range to computeAxisValues, which writes the label values, their count and a decimal count
 * into the axis object.
 */
package app.chart2;

import android.graphics.Paint;
import android.graphics.RectF;
import app.chart.ChartAxisBase;
import app.chartutil.ChartMath;
import app.chartutil.ChartPoint;
import app.chartutil.ChartViewport;
import app.chartutil.ValueTransformer;
import app.render.RendererBase;

public abstract class AxisRenderer extends RendererBase {
    public Paint axisLinePaint;
    public final ChartAxisBase axis;
    public Paint gridPaint;
    public Paint labelPaint;
    public final ValueTransformer transformer;

    /**
     * Paints are created only when a viewport is given; with a null viewport, labelPaint,
     * gridPaint and axisLinePaint stay null.
     */
    public AxisRenderer(ChartViewport viewport, ValueTransformer valueTransformer, ChartAxisBase chartAxisBase) {
        super(viewport, 5);
        this.transformer = valueTransformer;
        this.axis = chartAxisBase;
        if (viewport != null) {
            this.labelPaint = new Paint(1);
            Paint paint = new Paint();
            this.gridPaint = paint;
            paint.setColor(-7829368);
            this.gridPaint.setStrokeWidth(1.0f);
            this.gridPaint.setStyle(Paint.Style.STROKE);
            this.gridPaint.setAlpha(90);
            Paint paint2 = new Paint();
            this.axisLinePaint = paint2;
            paint2.setColor(-16777216);
            this.axisLinePaint.setStrokeWidth(1.0f);
            this.axisLinePaint.setStyle(Paint.Style.STROKE);
            // this paint is configured but never kept
            new Paint(1).setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * The result is every multiple of a rounded step that lies in [min, max], plus the digits
     * needed to print that step. labelCount only seeds the step, so entryCount can differ from it.
     */
    public void computeAxisValues(float min, float max) {
        double last;
        double first;
        int count = this.axis.labelCount;
        double range = (double) Math.abs(max - min);
        float[] empty = new float[0];
        ChartAxisBase xAxis = this.axis;
        // A zero label count, or a range that is zero or infinite, clears the entries and the
        // count and leaves decimals unchanged.
        if (count == 0 || range <= 0.0d || Double.isInfinite(range)) {
            xAxis.entries = empty;
            xAxis.entryCount = 0;
            return;
        }
        double interval = ChartMath.roundToSignificant(range / ((double) count));
        double magnitude = ChartMath.roundToSignificant(Math.pow(10.0d, (double) ((int) Math.log10(interval))));
        // This caps the step's leading digit. With a magnitude of 10, an interval of 70 gives 7,
        // which is over 5, so the step becomes floor(100) = 100.
        if (((int) (interval / magnitude)) > 5) {
            interval = Math.floor(magnitude * 10.0d);
        }
        if (interval == 0.0d) {
            first = 0.0d;
            last = 0.0d;
        } else {
            // With min 3, max 97 and step 20, first is 20 and last is 80, so the loop below counts
            // 20, 40, 60 and 80 as four entries.
            first = Math.ceil(((double) min) / interval) * interval;
            // step one ulp up so the last value is not lost to rounding
            last = Math.nextUp(Math.floor(((double) max) / interval) * interval);
        }
        if (interval != 0.0d) {
            int steps = 0;
            for (double value = first; value <= last; value += interval) {
                steps++;
            }
            count = steps;
        } else {
            count = 0;
        }
        xAxis.entryCount = count;
        // The array only grows. entryCount, not entries.length, tells how many entries are valid.
        if (xAxis.entries.length < count) {
            xAxis.entries = new float[count];
        }
        for (int index = 0; index < count; index++) {
            // turn -0.0 into 0.0
            if (first == 0.0d) {
                first = 0.0d;
            }
            xAxis.entries[index] = (float) first;
            first += interval;
        }
        // A step of 0.25 gives -log10 = 0.60, rounded up to 1 decimal; any step of 1 or more needs
        // none.
        if (interval < 1.0d) {
            xAxis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            xAxis.decimals = 0;
        }
    }

    /**
     * Keeps the given min and max unless the content rect is wider than 10 pixels and the view is
     * zoomed in or its minimum scale exceeds 1.
     */
    public void computeMinMax(float min, float max) {
        ChartViewport viewport = (ChartViewport) this.target;
        if (viewport != null && viewport.contentRect.width() > 10.0f) {
            ChartViewport current = (ChartViewport) this.target;
            float scale = current.scale;
            float minScale = current.minScale;
            // when zoomed, the range comes from the visible content area
            if (scale > minScale || minScale > 1.0f) {
                RectF rectF = current.contentRect;
                float left = rectF.left;
                float top = rectF.top;
                ValueTransformer valueTransformer = this.transformer;
                // Pooled points are zeroed before pixelsToValues fills them, since a reused point
                // may hold old values; both are released once their y values are read.
                ChartPoint topPoint = (ChartPoint) ChartPoint.pool.acquire();
                topPoint.x = 0.0d;
                topPoint.y = 0.0d;
                valueTransformer.pixelsToValues(left, top, topPoint);
                RectF rectF2 = ((ChartViewport) this.target).contentRect;
                float left2 = rectF2.left;
                float bottom = rectF2.bottom;
                ChartPoint bottomPoint = (ChartPoint) ChartPoint.pool.acquire();
                bottomPoint.x = 0.0d;
                bottomPoint.y = 0.0d;
                valueTransformer.pixelsToValues(left2, bottom, bottomPoint);
                // The bottom edge gives min and the top edge gives max, matching Android's
                // downward pixel y axis.
                min = (float) bottomPoint.y;
                max = (float) topPoint.y;
                ChartPoint.pool.release(topPoint);
                ChartPoint.pool.release(bottomPoint);
            }
        }
        computeAxisValues(min, max);
    }
}
