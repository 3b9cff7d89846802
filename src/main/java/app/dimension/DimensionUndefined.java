/*
 * Single shared marker for an unset dimension, reached through UNDEFINED; without an equals
 * override, comparisons use identity.
 */
package app.dimension;

import utils.AppUtils;

public final class DimensionUndefined extends AppUtils {
    public static final DimensionUndefined UNDEFINED = new DimensionUndefined();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
