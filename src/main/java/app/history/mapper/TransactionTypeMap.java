/*
 * Translates each listed TransactionType constant into a case number from 1 to 21, so a switch can
 * jump by index. The array is indexed by the constant's ordinal and is built once when the class
 * loads. Any constant not listed keeps 0, which sends a switch to its default branch.
 */
package app.history.mapper;

import com.veltero.app.room.entities.TransactionType;

// Switch case indices for all handled transaction types.
public abstract class TransactionTypeMap {
    /**
     * Read as the entry at type.ordinal(); for example, TransactionType.SWAP yields 6 and
     * TransactionType.PAYMENT yields 21.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sized from values().length, so every ordinal of the enum loaded at runtime is a valid
        // index.
        int[] is = new int[TransactionType.values().length];
        // Each assignment has its own try: a constant absent from the runtime enum raises
        // NoSuchFieldError for that line only, its slot stays 0, and the remaining mappings still
        // run.
        try {
            is[TransactionType.BRIDGE_INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SENT_TO_SELF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SEND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SWAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.BRIDGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow this listing, not the ordinals: the salary types take 8 through
            // 19 wherever they sit in the enum.
            is[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.SALARY_RECEIVE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.WEB.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransactionType.PAYMENT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // The array is assigned only after all slots are written, and class initialization makes
        // the finished array visible to any thread that reads it.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = is;
    }
}
