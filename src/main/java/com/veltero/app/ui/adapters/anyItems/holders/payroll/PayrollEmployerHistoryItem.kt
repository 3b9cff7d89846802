/*
 * Wraps an employer transaction history entry so list diffing can tell moved rows from changed
 * ones.
 */
package com.veltero.app.ui.adapters.anyItems.holders.payroll

import androidx.annotation.Keep
import com.veltero.app.ui.adapters.anyItems.DiffUtilItemCallback
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem

@Keep
data class PayrollEmployerHistoryItem(
	val item: TransactionsHistoryItem.Employer
) : DiffUtilItemCallback {
	/**
	 * Contents match when the six shown fields agree; other fields of the entry are not compared,
	 * so they cannot trigger a redraw.
	 */
	override fun areContentsTheSame(value: Any) =
		value is PayrollEmployerHistoryItem && item.item.tokenImgUrl == value.item.item.tokenImgUrl && item.item.operationIcon == value.item.item.operationIcon && item.item.name == value.item.item.name && item.item.value1 == value.item.item.value1 && item.item.value2 == value.item.item.value2 && item.item.value3 == value.item.item.value3

	/**
	 * Identity is the inner entry's id.
	 */
	override fun areItemsTheSame(value: Any) =
		value is PayrollEmployerHistoryItem && item.item.id == value.item.item.id
}
