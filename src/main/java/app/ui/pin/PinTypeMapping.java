/*
 * Builds a table from PinType ordinals to case numbers 1 to 8, so code can branch on PinType with
 * a switch over ints; for example, CREATE_FROM_WELCOME maps to 1.
 */
package app.ui.pin;

import com.veltero.app.ui.fragment.pin.PinType;

public abstract class PinTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$pin$PinType;

    static {
        int[] is = new int[PinType.values().length];
        // Each entry is guarded so that a constant missing from PinType at run time is skipped
        // rather than failing class loading; its slot then stays 0, the default case.
        try {
            is[PinType.CREATE_FROM_WELCOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CREATE_FROM_IMPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CREATE_FROM_CHANGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_IMPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_WELCOME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_CHANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.INPUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_CHANGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$pin$PinType = is;
    }
}
