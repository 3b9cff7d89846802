/*
 * Fills a table once, at class load, that gives each TransactionType constant a fixed case number
 * from 1 to 21. Switch code can then index the table with ordinal() and get a branch that does not
 * depend on the enum's declaration order. Each constant is written in its own guarded step, and
 * the table is published only after every step has run.
 */
package app.coroutines;

import com.veltero.app.room.entities.TransactionType;

// Maps TransactionType ordinals to the case indices used by switches over the enum.
public abstract class TransactionTypeMapping {
    /**
     * Indexed by ordinal; an entry of 0 means that constant was given no case number.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is in range and
        // constants not listed below stay 0.
        int[] mapping = new int[TransactionType.values().length];
        // NoSuchFieldError is thrown when the loaded enum lacks the named constant; catching it
        // skips only that entry, so if SEND were absent, PAYMENT would still get 3.
        try {
            mapping[TransactionType.SENT_TO_SELF.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.PAYMENT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SWAP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.BRIDGE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_RECEIVE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.INPUT.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.WEB.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.CANCEL.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransactionType.BRIDGE_INPUT.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned after all entries are written, so the field always refers to a fully filled
        // table.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = mapping;
    }
}
