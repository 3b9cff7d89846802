/*
 * Builds a lookup from each TransactionType ordinal to a dense case number, once, when the object
 * is first used, so a switch can branch on that number instead of on the enum itself.
 */
package app.flow11

import com.veltero.app.room.entities.TransactionType

/**
 * Maps TransactionType ordinals to the case numbers 1 to 21 that ValueMappingCollector switches on.
 * Constants not listed keep the default 0.
 */
object TransactionTypeSwitchMap {
    /**
     * JvmField exposes the array as a plain static field, so Java code indexes it directly with no
     * getter.
     */
    @JvmField
    val transactionTypeMap: IntArray = IntArray(TransactionType.values().size).also {
        it[TransactionType.BRIDGE_INPUT.ordinal] = 1
        it[TransactionType.INPUT.ordinal] = 2
        it[TransactionType.PAYMENT.ordinal] = 3
        it[TransactionType.SENT_TO_SELF.ordinal] = 4
        it[TransactionType.SEND.ordinal] = 5
        it[TransactionType.SWAP.ordinal] = 6
        it[TransactionType.BRIDGE.ordinal] = 7
        it[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal] = 8
        it[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal] = 9
        it[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal] = 10
        it[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal] = 11
        it[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal] = 12
        it[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal] = 13
        it[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal] = 14
        it[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal] = 15
        it[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal] = 16
        it[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal] = 17
        it[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal] = 18
        it[TransactionType.SALARY_RECEIVE.ordinal] = 19
        it[TransactionType.WEB.ordinal] = 20
        it[TransactionType.CANCEL.ordinal] = 21
    }
}
