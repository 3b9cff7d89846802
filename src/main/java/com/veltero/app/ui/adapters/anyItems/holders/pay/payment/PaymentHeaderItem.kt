/*
 * Pairs a merchant with a total, given as ready text, for a payment header row.
 */
package com.veltero.app.ui.adapters.anyItems.holders.pay.payment

import androidx.annotation.Keep
import com.veltero.app.network.entity.pay.MerchantBaseEntity

@Keep
data class PaymentHeaderItem(
	val merchant: MerchantBaseEntity,
	val total: String
)
