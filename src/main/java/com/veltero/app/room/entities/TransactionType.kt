/*
 * Maps each kind of wallet transaction to an icon drawable and a label string resource, so a
 * screen can render a row from the enum constant alone.
 */
package com.veltero.app.room.entities

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.StringRes
import com.veltero.wallet.app.R

@Keep
enum class TransactionType(
    @DrawableRes val src: Int,
    @StringRes val value: Int
) {
    /**
     * Several constants share the same drawable, so the icon alone does not identify the type.
     */
    INPUT(R.drawable.ic_operation_recive, R.string.input),
    SENT_TO_SELF(R.drawable.ic_operation_send_to_self, R.string.sent_to_self),
    SEND(R.drawable.ic_operation_send, R.string.send),
    SWAP(R.drawable.ic_operation_swap, R.string.swap),
    BRIDGE(R.drawable.ic_operation_bridge, R.string.bridge),
    /**
     * Shares its icon and label with BRIDGE, so the two differ only by constant.
     */
    BRIDGE_INPUT(R.drawable.ic_operation_bridge, R.string.bridge),
    SALARY_EMPLOYER_ADD_EMPLOYEE(R.drawable.ic_operation_send, R.string.add_employee),
    SALARY_EMPLOYER_EDIT_EMPLOYEE(R.drawable.ic_operation_send, R.string.edit_employee),
    SALARY_EMPLOYER_REMOVE_EMPLOYEE(R.drawable.ic_operation_send, R.string.remove_employee_with_out_name),
    SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE(R.drawable.ic_company_add_bonus, R.string.add_bonus),
    SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE(R.drawable.ic_company_add_fine, R.string.add_fine),
    SALARY_EMPLOYER_COMPANY_CREATE(R.drawable.ic_company_create, R.string.company_create),
    SALARY_EMPLOYER_COMPANY_DELETE(R.drawable.ic_company_delete, R.string.company_delete),
    SALARY_EMPLOYER_COMPANY_DEPOSIT(R.drawable.ic_operation_send, R.string.company_deposit),
    SALARY_EMPLOYER_COMPANY_WITHDRAW(R.drawable.ic_operation_recive, R.string.company_withdraw),
    /**
     * Renders identically to SALARY_EMPLOYER_COMPANY_WITHDRAW.
     */
    SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL(R.drawable.ic_operation_recive, R.string.company_withdraw),
    SALARY_EMPLOYER_CHANGE_ADDRESS(R.drawable.ic_operation_send, R.string.change_address),
    SALARY_RECEIVE(R.drawable.ic_operation_recive, R.string.salary_receive),
    WEB(R.drawable.ic_operation_send, R.string.web),
    /**
     * Reuses the icon and label of WEB, so both render the same.
     */
    PAYMENT(R.drawable.ic_operation_send, R.string.web),
    CANCEL(R.drawable.ic_operation_error, R.string.payment),
}
