/*
 * Builds a lookup table from each TransactionType constant's ordinal to a fixed case number from 1
 * to 21. It is filled once when the class initializes and is then read by code that branches on
 * transaction type. Constants that are not listed keep the slot value 0, so 0 means no mapped
 * case.
 */
package com.veltero.app.ui.adapters.anyItems.holders.transaction;

import com.veltero.app.room.entities.TransactionType;

public abstract class TransactionTypeSwitchMap {
    /**
     * Indexed by ordinal(). For example, the entry at TransactionType.SWAP.ordinal() holds 3 and
     * the one at PAYMENT.ordinal() holds 21. Being static, the same array instance is seen by
     * every reader.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sizing by values().length gives every constant present at runtime a slot, so indexing by
        // any ordinal stays in bounds even for constants that were never assigned a number.
        int[] iArr = new int[TransactionType.values().length];
        // Each assignment sits in its own try, so a constant absent from the enum at runtime
        // raises NoSuchFieldError only for that entry. The remaining entries are still filled, and
        // the skipped one stays 0.
        try {
            iArr[TransactionType.SENT_TO_SELF.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransactionType.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransactionType.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[TransactionType.BRIDGE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[TransactionType.INPUT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[TransactionType.BRIDGE_INPUT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 15;
        } catch (NoSuchFieldError unused15) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 16;
        } catch (NoSuchFieldError unused16) {
        }
        try {
            iArr[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 17;
        } catch (NoSuchFieldError unused17) {
        }
        try {
            iArr[TransactionType.SALARY_RECEIVE.ordinal()] = 18;
        } catch (NoSuchFieldError unused18) {
        }
        try {
            iArr[TransactionType.CANCEL.ordinal()] = 19;
        } catch (NoSuchFieldError unused19) {
        }
        try {
            iArr[TransactionType.WEB.ordinal()] = 20;
        } catch (NoSuchFieldError unused20) {
        }
        try {
            iArr[TransactionType.PAYMENT.ordinal()] = 21;
        } catch (NoSuchFieldError unused21) {
        }
        $SwitchMap$com$veltero$app$room$entities$TransactionType = iArr;
    }
}
