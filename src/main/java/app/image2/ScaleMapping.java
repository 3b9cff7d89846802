/*
 * Maps Scale.FILL to 1 and Scale.FIT to 2 by ordinal; any other constant's slot stays 0.
 */
package app.image2;

import coil.size.Scale;

/** Ordinal lookup table for {@link Scale}. */
public abstract class ScaleMapping {
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        int[] table = new int[Scale.values().length];
        table[Scale.FILL.ordinal()] = 1;
        table[Scale.FIT.ordinal()] = 2;
        $SwitchMap$coil$size$Scale = table;
    }
}
