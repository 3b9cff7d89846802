/*
 * Static table that maps each PayType ordinal to a case number from 1 to 7 so switch statements
 * can branch on it. It is filled once when the class initialises, and any ordinal not assigned
 * here stays 0.
 */
package app.history;

import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;

/**
 * Switch lookup table over {@link PayType} ordinals.
 */
public abstract class PayTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$ui$fragment$payroll$employee$adapters$PayType;

    static {
        // Sized to the enum's length at run time, so every ordinal is a valid index.
        int[] is = new int[PayType.values().length];
        // Each assignment has its own try block so that a constant missing at run time, which
        // raises NoSuchFieldError, skips only that entry while the others are still filled.
        try {
            is[PayType.PAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.FINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.WITHDRAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.TRANSFER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.AUTOPAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[PayType.UNDEFINED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$veltero$app$ui$fragment$payroll$employee$adapters$PayType = is;
    }
}
