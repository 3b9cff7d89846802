/*
 * Lookup table that turns each PercentChangeType constant's ordinal into a case number, HOUR 1
 * through UNKNOWN 5, for switch statements over that enum.
 */
package app.factory;

import com.veltero.app.ui.fragment.general.home.PercentChangeType;

public abstract class PercentChangeSwitchMap {
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$general$home$PercentChangeType;

    static {
        // Sized by values() so every ordinal has a slot; constants not assigned below read 0.
        int[] mapping = new int[PercentChangeType.values().length];
        // A constant missing at run time throws NoSuchFieldError and is skipped, which leaves its
        // slot at 0.
        try {
            mapping[PercentChangeType.HOUR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PercentChangeType.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PercentChangeType.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PercentChangeType.DAYS_90.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PercentChangeType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$general$home$PercentChangeType = mapping;
    }
}
