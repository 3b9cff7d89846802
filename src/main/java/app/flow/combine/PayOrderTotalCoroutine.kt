/*
 * Sums the row amounts into a total item that also carries the token's tax, percent fee and token.
 */
package app.flow.combine

import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import java.math.BigDecimal

class PayOrderTotalCoroutine(private val tax: BigDecimal, private val fee: BigDecimal, private val token: PayTokenEntity?) {

	suspend operator fun invoke(amounts: Array<BigDecimal?>): PayOrderTotalItem? {
		// Any unparsed row yields null, so no partial total appears; for example, [2, null] gives
		// null.
		if (amounts.any { amount -> amount == null }) return null
		return PayOrderTotalItem(
			amounts.fold(BigDecimal.ZERO) { acc, amount -> acc.add(amount) },
			tax, fee, token
		)
	}
}
