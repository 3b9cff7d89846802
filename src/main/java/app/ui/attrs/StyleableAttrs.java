/*
 * Five public static int arrays of fixed values, named for theme, chip, text, shape and card. Java
 * arrays are mutable, so changing an element changes it for every user.
 */
package app.ui.attrs;

public abstract class StyleableAttrs {
    /**
     * Each array lists its values in ascending order, and 16842960 appears in both themeAttrs and
     * cardAttrs.
     */
    public static final int[] themeAttrs = {16842960, 2130968967, 2130969023, 2130969034, 2130969227, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969572};

    public static final int[] chipAttrs = {
            16842755, 16843245, 2130968637,
            2130969485
    };

    public static final int[] textAttrs = {
            16844014, 2130968578, 2130969413,
            2130969898
    };

    public static final int[] shapeAttrs = {
            2130969671
    };

    public static final int[] cardAttrs = {
            16842753, 16842960, 2130969578
    };
}
