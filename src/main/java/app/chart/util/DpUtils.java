package app.chart.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** Density conversion for the chart components. */
public final class DpUtils {

    public static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    private DpUtils() {
    }

    /** Converts dp to pixels with the display density; without metrics the value is returned as is. */
    public static float dpToPx(float dp) {
        if (metrics == null) return dp;
        return dp * metrics.density;
    }
}
