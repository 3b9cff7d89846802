/*
 * Maps TransactionType ordinals to case numbers for a switch: SEND is 1, SWAP is 2 and BRIDGE is
 * 3. Any other type stays 0.
 */
package app.balances;

import com.veltero.app.room.entities.TransactionType;

public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        int[] iArr = new int[TransactionType.values().length];
        // The catch lets the table load even when a constant is absent at run time, leaving that
        // slot 0.
        try {
            iArr[TransactionType.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransactionType.SWAP.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransactionType.BRIDGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$veltero$app$room$entities$TransactionType = iArr;
    }
}
