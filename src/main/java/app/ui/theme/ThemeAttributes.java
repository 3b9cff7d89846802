/*
 * Holds one public array of twenty consecutive attribute resource ids, whose order fixes each id's
 * index.
 */
package app.ui.theme;

public abstract class ThemeAttributes {
    public static final int[] attributeIds = {2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613,
            2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622,
            2130969623, 2130969624, 2130969625, 2130969626, 2130969627};
}
