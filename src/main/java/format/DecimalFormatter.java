/*
 * Base for chart value formatters; subclasses turn a float into display text through format.
 */
package format;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class DecimalFormatter extends ValueFormatter {
    public abstract String format(float value);
}
