/*
 * Lookup table for switching on TransactionType. Each listed constant gets a fixed case number
 * from 1 to 21, and every other constant reads 0.
 */
package app.transaction.details;

import com.veltero.app.room.entities.TransactionType;

public abstract class FullTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // The table is sized from values(), so every constant, listed or not, has a slot indexed
        // by its ordinal.
        int[] types = new int[TransactionType.values().length];
        // Each assignment has its own NoSuchFieldError catch. A constant missing from the
        // TransactionType present at run time leaves only its own slot at 0, and the rest of the
        // table is still built.
        try {
            types[TransactionType.BRIDGE_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SENT_TO_SELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SEND.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers are case labels, not ordinals: SWAP gets 5 wherever it sits in the enum,
            // so a switch over this table matches case 5 for swaps.
            types[TransactionType.SWAP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.BRIDGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_RECEIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Cases 8 to 18 cover the SALARY_EMPLOYER_ constants, in the order listed.
            types[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.WEB.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.CANCEL.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            types[TransactionType.PAYMENT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot is set, when class initialization finishes.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = types;
    }
}
