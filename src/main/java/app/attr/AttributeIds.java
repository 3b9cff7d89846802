/*
 * Holds one attribute id in a public static int array shared by other code.
 */
package app.attr;

public abstract class AttributeIds {
    public static final int[] ATTRIBUTE_IDS = {2130969710};
}
