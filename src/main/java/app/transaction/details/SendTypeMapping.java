/*
 * Smaller TransactionType lookup table: SEND 1, SENT_TO_SELF 2, SWAP 3, BRIDGE 4, and every other
 * constant 0. It is sized from values() so each ordinal has a slot.
 */
package app.transaction.details;

import com.veltero.app.room.entities.TransactionType;

public abstract class SendTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        int[] types = new int[TransactionType.values().length];
        // Each constant has its own NoSuchFieldError catch, so a missing constant leaves just its
        // slot at 0.
        try {
            types[TransactionType.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SENT_TO_SELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.BRIDGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$room$entities$TransactionType = types;
    }
}
