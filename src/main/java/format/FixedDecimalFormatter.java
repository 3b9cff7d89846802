/*
 * Chart formatter whose decimal places are fixed at construction; one grouped DecimalFormat is
 * built then and reused by each format call.
 */
package format;

import java.text.DecimalFormat;

public final class FixedDecimalFormatter extends DecimalFormatter {
    public final int decimals;
    public final DecimalFormat formatter;
    public FixedDecimalFormatter(int i) {
        this.decimals = i;
        StringBuffer stringBuffer = new StringBuffer();
        // For 2 the loop builds ".00", giving ###,###,###,##0.00; for 0 or a negative count it
        // stays empty, so no decimal point is shown.
        for (int i3 = 0; i3 < i; i3++) {
            if (i3 == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.formatter = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
    @Override
    public final String format(float f) {
        return this.formatter.format(f);
    }
}
