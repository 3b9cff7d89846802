/*
 * Separate switch table for a switch covering only TransactionType.WEB (case 1) and PAYMENT (case
 * 2); every other ordinal keeps 0 and falls to the default branch, and a missing constant is
 * skipped through NoSuchFieldError.
 */
package app.history.mapper;

import com.veltero.app.room.entities.TransactionType;

// Switch case indices for the web and payment transaction types.
public abstract class TransactionWebPaymentMap {
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        int[] is = new int[TransactionType.values().length];
        try {
            is[TransactionType.WEB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.PAYMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$room$entities$TransactionType = is;
    }
}
