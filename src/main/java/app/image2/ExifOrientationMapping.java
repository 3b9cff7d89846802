/*
 * Maps each listed ExifOrientationPolicy ordinal to 1, 2 or 3 for switches over that policy; any
 * other constant's slot stays 0.
 */
package app.image2;

import coil.decode.ExifOrientationPolicy;

/** Ordinal lookup table for {@link ExifOrientationPolicy}. */
public abstract class ExifOrientationMapping {
    public static final int[] $SwitchMap$coil$decode$ExifOrientationPolicy;

    static {
        int[] table = new int[ExifOrientationPolicy.values().length];
        table[ExifOrientationPolicy.RESPECT_PERFORMANCE.ordinal()] = 1;
        table[ExifOrientationPolicy.IGNORE.ordinal()] = 2;
        table[ExifOrientationPolicy.RESPECT_ALL.ordinal()] = 3;
        $SwitchMap$coil$decode$ExifOrientationPolicy = table;
    }
}
