/*
 * Lookup table for switching on Scale: FILL maps to 1, FIT to 2, and any other constant reads 0.
 */
package app.coil;

import coil.size.Scale;

public abstract class ScaleMapping {
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        int[] scales = new int[Scale.values().length];
        scales[Scale.FILL.ordinal()] = 1;
        scales[Scale.FIT.ordinal()] = 2;
        $SwitchMap$coil$size$Scale = scales;
    }
}
