/*
 * Table from ProtocolType ordinal to a fixed code 1 to 5, built once at class initialization for
 * switches over that enum.
 */
package app.flow5;

import com.veltero.app.protocols.ProtocolType;

/**
 * Ordinal lookup table for {@link ProtocolType}.
 */
public abstract class ProtocolTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$protocols$ProtocolType;

    static {
        int[] table = new int[ProtocolType.values().length];
        // Each entry sits in its own try, so a constant missing at run time leaves its slot at 0
        // without stopping the rest.
        try {
            table[ProtocolType.ERC20.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[ProtocolType.SOL20.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[ProtocolType.TRC20.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[ProtocolType.BEP20.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            table[ProtocolType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$protocols$ProtocolType = table;
    }
}
