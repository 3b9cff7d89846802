/*
 * Like the fixed formatter, but setDecimals can swap in a new DecimalFormat later; the constructor
 * goes through setDecimals, so both paths build the same pattern.
 */
package format;

import java.text.DecimalFormat;

public final class MutableDecimalFormatter extends DecimalFormatter {
    public DecimalFormat formatter;
    public MutableDecimalFormatter(int i) {
        setDecimals(i);
    }
    @Override
    public final String format(float f) {
        return this.formatter.format(f);
    }
    /**
     * Replaces the formatter rather than changing it; with 3, 1234.5 formats as 1,234.500 under a
     * locale using comma and point, and a count of 0 or less gives whole numbers.
     */
    public final void setDecimals(int i) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i3 = 0; i3 < i; i3++) {
            if (i3 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
