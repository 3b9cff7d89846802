/*
 * Acts as a FlowCollector placed between an upstream flow and a downstream collector. It casts
 * each incoming value and transforms it in the one branch picked by the fixed caseIndex. The
 * outputs are keys, text resources with arguments, flags, defaults, sums or CombinedFlow wrappers,
 * and each is forwarded through the unchecked cast to T. Some branches return without emitting
 * when the input or a field is null, so downstream can receive fewer values than upstream sent. A
 * value of the wrong runtime type fails at its branch's cast.
 */
package app.flow.mapper

import app.flow.combine.CombinedFlow
import app.flow11.TransactionTypeSwitchMap
import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.type.ChainMode
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.fragment.token.add.TokenAddData
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimitData
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.confirm.ConfirmTransactionItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a derived value and forwards it downstream;
 * the mapping applied is selected by [caseIndex].
 */
class ValueMappingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // A null wallet or null publicKey ends emit through return, so nothing is forwarded;
            // cases 5, 8 and 25 behave the same way.
            0 -> downstream.emit(((value as WalletDataEntity?)?.publicKey ?: return) as T)
            // A null Int becomes an empty string rather than being skipped; for example 7 becomes
            // "7".
            1 -> downstream.emit(((value as Int?)?.toString() ?: "") as T)
            // The value must be a non-null String. An error text is emitted only when it parses to
            // an Int above 50: "60" gives the resource with argument 50, while "50", "abc" or ""
            // give null.
            2 -> downstream.emit(
                (value as String).toIntOrNull()?.takeIf { it > 50 }?.let {
                    StringResArgs(R.string.slippage_must_not_be_greater_s, 50)
                } as T
            )
            // Pairs with case 2 as a validity flag: "50" or "-3" give true, while "51" or
            // non-numeric text give false, so "abc" yields no error text but still counts as
            // invalid.
            3 -> downstream.emit(((value as String).toIntOrNull()?.takeIf { it <= 50 } != null) as T)
            4 -> downstream.emit((value as TokenAddData?)?.network as T)
            5 -> downstream.emit(((value as WalletDataEntity?)?.publicKey ?: return) as T)
            6 -> downstream.emit((value as WalletDataEntity?)?.protocolType as T)
            7 -> downstream.emit(
                with((value as List<*>).firstOrNull() as BalanceTokenEntity?) {
                    this?.symbol?.let {
                        StringResArgs(
                            R.string.your_transactions_with_s_will_be_displayed_here,
                            it
                        )
                    } as T
                }
            )
            8 -> downstream.emit(((value as WalletDataEntity?)?.publicKey ?: return) as T)
            // Cases 9, 10 and 26 pass the value through unchanged but drop nulls.
            9 -> downstream.emit((value as BalanceTokenEntity? ?: return) as T)
            10 -> downstream.emit((value as TokenPriceChartsData? ?: return) as T)
            11 -> downstream.emit(
                (value as ApproveData?)?.let {
                    StringResArgs(
                        R.string.approve_message,
                        it.tokenSymbol,
                        it.networkName
                    )
                } as T
            )
            // Cases 12 and 13 fall back to an empty string when the data, transaction or field is
            // missing.
            12 -> downstream.emit(((value as ApproveData?)?.transaction?.gasAmountValue ?: "") as T)
            13 -> downstream.emit(((value as ApproveData?)?.transaction?.gasUsdValue ?: "") as T)
            14 -> downstream.emit(
                with(value as ApproveLimitData?) {
                    // Missing data or a missing limit defaults to AllowAll, so this case never
                    // emits null.
                    this?.approveLimit ?: ApproveLimit.AllowAll
                } as T
            )
            15 -> downstream.emit(
                (value as ApproveLimitData?)?.approveLimit.let {
                    when (it) {
                        is ApproveLimit.Custom -> it.limit.toPlainString() as T
                        else -> "" as T
                    }
                }
            )
            // Converts the limit into an index: Disallow is 0, AllowAll is 1 and Custom is 2.
            16 -> downstream.emit(
                when (value as ApproveLimit?) {
                    is ApproveLimit.Disallow -> 0 as T
                    is ApproveLimit.AllowAll -> 1 as T
                    is ApproveLimit.Custom -> 2 as T
                    // A null limit throws instead of emitting.
                    null -> throw NoWhenBranchMatchedException()
                }
            )
            17 -> downstream.emit((value as WalletDataEntity?)?.protocolType as T)
            // True only for ChainMode.BOTH; a null entity compares as false.
            18 -> downstream.emit(((value as BridgeNetworkEntity?)?.mode == ChainMode.BOTH) as T)
            19 -> downstream.emit(((value as BridgeExtra?)?.targets ?: emptyList<Any?>()) as T)
            // Cases 20 to 23 copy the incoming list of flows into a new array and wrap it in
            // CombinedFlow; they differ only in the second argument: 3, 4, 2 and 5.
            20 -> downstream.emit(
                CombinedFlow(
                    (value as List<Flow<*>?>).toList().toTypedArray(),
                    3
                ) as T
            )
            21 -> downstream.emit(
                CombinedFlow(
                    (value as List<Flow<*>?>).toList().toTypedArray(),
                    4
                ) as T
            )
            22 -> downstream.emit(
                CombinedFlow(
                    (value as List<Flow<*>?>).toList().toTypedArray(),
                    2
                ) as T
            )
            23 -> downstream.emit(
                CombinedFlow(
                    (value as List<Flow<*>?>).toList().toTypedArray(),
                    5
                ) as T
            )
            24 -> downstream.emit(
                with(value as Array<BigDecimal>) {
                    fold(BigDecimal.ZERO) { acc, bigDecimal ->
                        acc + bigDecimal
                    }
                } as T
            )
            25 -> downstream.emit(((value as WalletDataEntity?)?.publicKey ?: return) as T)
            26 -> downstream.emit((value as BridgeNetworkEntity? ?: return) as T)
            // Emits the wrapped item, or null when either the wrapper or the item is absent.
            27 -> downstream.emit(with((value as ConfirmTransactionItem?)?.item) { this } as T)
            28 -> downstream.emit(
                when ((value as TransactionDataItem?)?.transactionType.let { transactionType ->
                    transactionType?.ordinal?.let {
                        // The transaction type's ordinal is looked up in transactionTypeMap; a
                        // null type or a null lookup result becomes -1.
                        TransactionTypeSwitchMap.transactionTypeMap[it]
                    } ?: -1
                }) {
                    -1 -> null
                    // The values -1, 1 and 2 emit no title. 0 or any value above 21 reaches else
                    // and throws NoWhenBranchMatchedException.
                    1 -> null
                    2 -> null
                    3 -> StringResArgs(R.string.payment_confirm_title)
                    4 -> StringResArgs(R.string.send_confirm_title)
                    // Both 4 and 5 map to the same send title.
                    5 -> StringResArgs(R.string.send_confirm_title)
                    6 -> StringResArgs(R.string.swap_confirm)
                    7 -> StringResArgs(R.string.bridge_confirm)
                    8 -> StringResArgs(R.string.add_employee)
                    9 -> StringResArgs(R.string.edit_employee)
                    10 -> StringResArgs(R.string.remove_employee_with_out_name)
                    11 -> StringResArgs(R.string.add_bonus)
                    12 -> StringResArgs(R.string.add_fine)
                    13 -> StringResArgs(R.string.create_company)
                    14 -> StringResArgs(R.string.delete_company)
                    15 -> StringResArgs(R.string.deposit_to_company)
                    16 -> StringResArgs(R.string.withdraw_from_company)
                    17 -> StringResArgs(R.string.withdraw_from_company_all)
                    18 -> StringResArgs(R.string.change_address)
                    19 -> StringResArgs(R.string.salary_receive)
                    20 -> StringResArgs(R.string.web_transaction)
                    21 -> StringResArgs(R.string.cancel_transaction)
                    else -> throw NoWhenBranchMatchedException()
                } as T
            )
            else -> with((value as TransactionDataItem?)?.transactionType.let { transactionType ->
                transactionType?.ordinal?.let {
                    // Every caseIndex outside 0 to 28, including negatives, lands here and uses
                    // the same lookup as case 28. Here, though, a missing result stays null rather
                    // than becoming -1.
                    TransactionTypeSwitchMap.transactionTypeMap[it]
                }
            }) {
                downstream.emit(
                    when (this) {
                        // Only 5, 6 and 7 get specific action labels, and 6 reuses the swap title;
                        // any other result, including null, gets the generic confirm text, so this
                        // branch never throws on the lookup.
                        5 -> StringResArgs(R.string.send_confirm_action_name)
                        6 -> StringResArgs(R.string.swap_confirm)
                        7 -> StringResArgs(R.string.bridge_confirm_action_name)
                        else -> StringResArgs(R.string.confirm)
                    } as T
                )
            }
        }
    }
}
