package app.ui.pin;

import com.veltero.app.ui.fragment.pin.PinType;

public abstract class PinTypeSwitchMapping {
    /**
     * Maps PinType ordinals to case numbers 1 to 8 in a different order from PinTypeMapping: INPUT
     * is 1 here but 7 there, so the two tables cannot be swapped.
     */
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$pin$PinType;

    static {
        int[] is = new int[PinType.values().length];
        // A PinType constant absent at run time is skipped, leaving its slot 0 so it falls to the
        // default branch.
        try {
            is[PinType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CREATE_FROM_WELCOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CREATE_FROM_IMPORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_WELCOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_IMPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_CHANGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CREATE_FROM_CHANGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[PinType.CONFIRM_FROM_CHANGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$pin$PinType = is;
    }
}
