/*
 * Builds a table from each ProtocolType ordinal to a small case number, so code can switch on the
 * enum by number: ERC20 maps to 1, UNKNOWN to 2, TRC20 to 3, BEP20 to 4 and SOL20 to 5.
 */
package dorravia;

import com.veltero.app.protocols.ProtocolType;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$com$veltero$app$protocols$ProtocolType;

    static {
        // The array is sized by the enum as loaded at run time, so any constant not listed here
        // keeps the value 0.
        int[] map = new int[ProtocolType.values().length];
        // Swallowing NoSuchFieldError means a constant that is absent at run time just leaves its
        // slot at 0.
        try {
            map[ProtocolType.ERC20.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProtocolType.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProtocolType.TRC20.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProtocolType.BEP20.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ProtocolType.SOL20.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$protocols$ProtocolType = map;
    }
}
