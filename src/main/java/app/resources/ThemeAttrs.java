/*
 * Holds one int array of attribute ids in a fixed order; code that indexes into it depends on that
 * order.
 */
package app.resources;

// Styleable attribute ids.
public abstract class ThemeAttrs {
    public static final int[] attrIds = {
            16842948, 16842987, 16842993,
            2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
            2130969231, 2130969573, 2130969654, 2130969669
    };
}
