/*
 * Lookup tables for switching on enums by ordinal. Each is sized from values(), so every constant
 * has a slot and unlisted ones read 0.
 */
package app.coil;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$coil$decode$DataSource;

    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        int[] dataSources = new int[DataSource.values().length];
        // The case numbers are MEMORY_CACHE 1, MEMORY 2, DISK 3 and NETWORK 4; they do not depend
        // on the enum's ordinals.
        dataSources[DataSource.MEMORY_CACHE.ordinal()] = 1;
        dataSources[DataSource.MEMORY.ordinal()] = 2;
        dataSources[DataSource.DISK.ordinal()] = 3;
        dataSources[DataSource.NETWORK.ordinal()] = 4;
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        $SwitchMap$coil$decode$DataSource = dataSources;
        int[] scales = new int[Scale.values().length];
        // The same FILL 1, FIT 2 table as ScaleMapping.
        scales[Scale.FILL.ordinal()] = 1;
        scales[Scale.FIT.ordinal()] = 2;
        $SwitchMap$coil$size$Scale = scales;
    }
}
