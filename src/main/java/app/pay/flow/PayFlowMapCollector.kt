/*
 * Converts each value from an upstream flow into one of several shapes that a consumer needs, and
 * forwards it to another collector. The integer mode passed to the constructor picks the branch,
 * and every emitted value goes through that one branch. The branches turn merchant states into
 * their data, filter and sort lists, build list rows for order details and format sums. Each
 * branch casts the value to the type it expects, so a value of another type throws
 * ClassCastException. A few branches emit nothing for some inputs, so the downstream collector can
 * receive fewer values than came from upstream.
 */
package app.pay.flow

import androidx.paging.PagingData
import androidx.paging.map
import app.util.formatTwoDecimals
import app.util.isGreaterThan
import com.veltero.app.managers.PayMerchants
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.pay.PayMerchant
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderData
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateTotalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.fragment.pay.order.create.PayOrderTotalItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsHeaderItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.fragment.pay.payment.PaymentTx
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * Maps each upstream value according to [mode] and forwards the result to [downstream].
 */
class PayFlowMapCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {
    
    /**
     * Holds no state between calls: each value is handled alone in the branch chosen by mode, and
     * the call suspends until downstream has taken the result.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            // A null merchant or a missing email both become an empty string, so downstream never
            // gets null here.
            0 -> { val p = value as PayMerchant?; downstream.emit(p?.merchant?.email ?: "") }
            // A missing merchant or setting counts as enabled, because the default is true.
            1 -> { 
                val p = value as PayMerchant?
                downstream.emit(p?.merchant?.emailNotifyEnabled ?: true)
            }
            2 -> { 
                val m = value as PayMerchants
                // While loading, the cached data is passed on instead of null, so the consumer
                // keeps showing its last data. Empty and NotSupported both give null.
                val data = when (m) {
                    is PayMerchants.Data -> m.data
                    is PayMerchants.Loading -> m.cache
                    is PayMerchants.Empty -> null
                    is PayMerchants.NotSupported -> null
                }
                downstream.emit(data)
            }
            3 -> { val p = value as PayMerchant?; downstream.emit(p?.merchant?.telegram ?: "") }
            4 -> {
                val m = value as PayMerchants
                val data = when (m) {
                    is PayMerchants.Data -> m.data
                    is PayMerchants.Loading -> m.cache
                    is PayMerchants.Empty -> null
                    is PayMerchants.NotSupported -> null
                }
                downstream.emit(data)
            }
            5 -> {
                val merchants = value as List<PayNetworkEntity>
                // Keeps only the entities whose isAllowedForTarget is true, in their original
                // order.
                downstream.emit(merchants.filter { it.isAllowedForTarget })
            }
            6 -> {
                val p = value as PayMerchant?
                downstream.emit(p?.network)
            }
            7 -> {
                val p = value as PayMerchant?
                downstream.emit(p?.token)
            }
            8 -> {
                val m = value as PayMerchants
                val data = when (m) {
                    is PayMerchants.Data -> m.data
                    is PayMerchants.Loading -> m.cache
                    is PayMerchants.Empty -> null
                    is PayMerchants.NotSupported -> null
                }
                downstream.emit(data)
            }
            9 -> {
                // one combined flow per product row
                val items = value as List<PayProductCreateItem>
                // Builds one flow per row. Each row's flow emits a Triple once name, count and
                // price have all emitted, and again whenever any of them changes.
                downstream.emit(items.map {
                    combine(it.name, it.count, it.price) { name, count, price -> Triple(name, count, price) }
                })
            }
            10 -> {
                val lambdaFlows = value as List<Flow<Any?>>
                // Merges the flows into one list in input order. It emits only after every flow
                // has emitted at least once.
                downstream.emit(combine(lambdaFlows) { it.toList() })
            }
            11 -> {
                downstream.emit((value as Array<PayProductEntity>).toList())
            }
            12 -> {
                // Wraps the state flow itself, not its current value, so the total row can follow
                // later changes.
                downstream.emit(PayProductCreateTotalItem(value as MutableStateFlow<PayOrderTotalItem?>))
            }
            13 -> {
                // true when the message reports a minimum or maximum limit
                val res = (value as StringResArgs).stringRes
                // Only the minimum and maximum messages give true. Any other string resource gives
                // false.
                downstream.emit(res == R.string.maximum_s || res == R.string.minimum_s)
            }
            14 -> {
                val p = value as PayMerchant?
                p?.wallet?.publicKey?.let { downstream.emit(it) }
            }
            15 -> {
                // order details list: header, status, data, then the products
                val ord = value as PayOrderData?
                val l = if (ord == null) emptyList() else buildList {
                    add(PayOrderDetailsHeaderItem(ord.network.icon, ord.token.icon, ord.token.symbol, ord.order.totalAmount))
                    add(PayOrderDetailsStatusItem(ord.order.status))
                    add(PayOrderDetailsDataItem(ord))
                    if (ord.order.products.isNotEmpty()) {
                        add(TextItem(StringResArgs(R.string.items)))
                    }
                    addAll(ord.order.products.map(::PayOrderDetailsProductItem))
                }
                downstream.emit(l)
            }
            16 -> {
                // Only the Data state gives true. Every other payment state gives false.
                downstream.emit(value is PaymentTx.Data)
            }
            17 -> {
                val tx = value as PaymentTx
                downstream.emit(
                    when (tx) {
                        // Payed gives null, so no button label is shown. Loading shows the fee
                        // wait text, and every other state shows pay now.
                        PaymentTx.Payed -> null
                        is PaymentTx.Data -> StringResArgs(R.string.pay_now)
                        PaymentTx.Loading -> StringResArgs(R.string.loading_fee_wait)
                        PaymentTx.BalanceIsLow -> StringResArgs(R.string.pay_now)
                        PaymentTx.Error -> StringResArgs(R.string.pay_now)
                    }
                )
            }
            18 -> {
                val list = value as List<PayNetworkEntity>
                downstream.emit(list.filter { it.isAllowedForTarget })
            }
            19 -> {
                val p = value as PayTerminalItem?
                downstream.emit(p?.network)
            }
            20 -> {
                val p = value as PayTerminalItem?
                downstream.emit(p?.token)
            }
            21 -> {
                val w = value as WalletDataEntity?
                w?.let { downstream.emit(it) }
            }
            22 -> {
                val l = value as List<*>
                // An empty list is skipped, so downstream only ever receives non-empty lists.
                if (l.isNotEmpty()) downstream.emit(l)
            }
            23 -> {
                // Identity map: it gives a new PagingData with the same items, now typed for the
                // downstream collector.
                val cf = (value as PagingData<Any>).map { it }
                downstream.emit(cf)
            }
            24 -> {
                val w = value as WalletDataEntity?
                downstream.emit(w?.publicKey)
            }
            25 -> {
                val l = value as List<*>
                // Picks the plural form from the list size. For example, three entries give the
                // plural for a count of 3.
                downstream.emit(StringQuantityArgs(R.plurals.plurals_works, l.size))
            }
            26 -> {
                // sum of positive totals rounded to cents, non-positive ones count as zero
                val list = value as List<EmployeeCompanyItem>
                // Each positive total is rounded HALF_UP before summing. For example, totals
                // 10.005, -3 and 2.1 give 10.01 + 0 + 2.10 = 12.11.
                val sum = list.sumOf { it.getTotalUsd().takeIf { it.isGreaterThan(BigDecimal.ZERO) }?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO }
                downstream.emit(sum.formatTwoDecimals())
            }
            27 -> {
                val list = value as List<EmployeeCompanyItem>
                // Salaries are summed without rounding first, so only the final sum is formatted
                // to two decimals.
                val sum = list.sumOf { it.getSalaryUsd() }
                downstream.emit(sum.formatTwoDecimals())
            }
            28 -> {
                val l = value as List<BalanceNetworkEntity>
                // Drops entries with no salaryId, then sorts the rest in ascending salaryId order.
                downstream.emit(l.filter { it.salaryId != null }.sortedWith(compareBy { it.salaryId }))
            }
            else -> { downstream.emit(value as Boolean? ?: true) }
        }
    }
}
