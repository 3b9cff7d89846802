/*
 * Maps ResultEventType ordinals to case numbers, PARENT to 1 and PREVIOUS to 2, for int switches;
 * a constant absent at run time leaves its slot 0.
 */
package app.ui.result;

import com.veltero.app.ui.fragment.base.interfaces.ResultEventType;

public abstract class ResultEventTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$base$interfaces$ResultEventType;

    static {
        int[] is = new int[ResultEventType.values().length];
        try {
            is[ResultEventType.PARENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ResultEventType.PREVIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$base$interfaces$ResultEventType = is;
    }
}
