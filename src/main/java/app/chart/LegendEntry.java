package app.chart;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend.LegendForm;

/**
 * Data container for legend configuration
 */
public final class LegendEntry {

    /**
     * the label for the entry
     */
    public final String label;

    /**
     * the form to draw for this entry
     */
    public final LegendForm form;

    /**
     * the form size to draw for this form
     */
    public final float formSize;

    /**
     * the line width used for shapes
     */
    public final float formLineWidth;

    /**
     * line dash configuration
     */
    public final DashPathEffect formEffect;

    /**
     * the color for drawing the form
     */
    public final int formColor;

    /**
     * Entries built here never carry a dash effect, because formEffect is always null.
     */
    public LegendEntry(String label, LegendForm form, float formSize, float formLineWidth, int formColor) {
        LegendForm defaultForm = LegendForm.NONE;
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formEffect = null;
        this.formColor = formColor;
    }
}
