package app.chart;

import android.graphics.Paint;

/**
 * Component holding a text label.
 */
public final class ChartLabelComponent extends ChartComponentBase {

    /**
     * the text of the label
     */
    public String label;

    /**
     * the horizontal alignment of the label text
     */
    public Paint.Align alignment;
}
