/*
 * Maps each TransactionType constant to a fixed case number from 1 to 21, indexed by the
 * constant's ordinal. A switch over transaction types can then use numbers that stay the same if
 * the enum's order changes. Slots for constants not listed stay 0. Each assignment sits in its own
 * try that catches NoSuchFieldError. If a listed constant is missing from the enum at run time,
 * its slot stays 0 and the later assignments still run.
 */
package app.errors2;

import com.veltero.app.room.entities.TransactionType;

public abstract class TransactionTypeOrdinals {
    /**
     * Read as $SwitchMap...[type.ordinal()]. SWAP always yields 5, whatever its ordinal, and 0
     * means no case matched.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sizing the array by values().length makes every ordinal a valid index, so no lookup goes
        // out of bounds.
        int[] iArr = new int[TransactionType.values().length];
        try {
            iArr[TransactionType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SENT_TO_SELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SWAP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.BRIDGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_RECEIVE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.WEB.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.CANCEL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.BRIDGE_INPUT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The static initializer runs once, on first use of the class, so the array is published
        // only after all slots are set.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = iArr;
    }
}
