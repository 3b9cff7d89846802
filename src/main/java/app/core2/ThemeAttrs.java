/*
 * Holds arrays of attribute resource ids, grouped as theme, color and size, for looking up styled
 * attributes from a theme.
 */
package app.core2;

public abstract class ThemeAttrs {

    public static final int[] themeAttrIds = {
            16842755,
            2130968578,
            2130968951,
            2130968952,
            2130969745
    };

    public static final int[] colorAttrIds = {
            2130969475
    };

    public static final int[] sizeAttrIds = {
            2130969124
    };
}
