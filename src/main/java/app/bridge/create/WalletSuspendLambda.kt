/*
 * Top-level suspend helpers that turn wallet, token, network and transaction entities into values
 * for the UI: labels, flags, balances and lists. None of them keeps state, and they need no call
 * order; each one works only on its arguments. Most of them treat null input as "nothing to show"
 * and return null, false, zero or an empty result instead of throwing.
 */
package app.bridge.create

import com.kenai.jffi.LogHelper
import io.grpc.netty.AppUtils
import android.util.Log

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.swap.SwapObject
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.bitcoin.BepDust
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletNameItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.CurrentStep
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerifyItem
import com.veltero.app.ui.views.MinAmount
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.util.computeTokenValue
import app.util.isGreaterThan
import app.util.isLessThan
import app.util.toBigDecimalIgnoringSpaces
import app.util.trimDecimalsDefault

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Thin wrapper that forwards every value of the given flow to this collector.
 */
suspend inline fun <T> FlowCollector<T>.emitFlow(flow: Flow<T>) = emitAll(flow)

suspend inline fun FlowCollector<Array<BigDecimal>>.emitArray(values: Array<BigDecimal>) = emit(values)

/**
 * A null info returns the item unchanged, and a null item stays null even when info is present.
 */
suspend fun copyWithTxInfo(
    item: TransactionDataItem?,
    info: TxInfo?
) = info?.let { item?.copy(txInfo = it) } ?: item

/**
 * Returns null when either argument is null. The self-send flag is checked before ownership, so a
 * self-send always gets that label.
 */
suspend fun resolveTransaction(
    currentWallet: WalletDataEntity?,
    tx: TransactionDaoEntity?
): StringResArgs? {
    if (tx == null || currentWallet == null) return null
    return when {
        tx.isSendToSelf -> StringResArgs(R.string.sent_to_self)
        // The when over the transaction type has no else branch, so adding a TransactionType value
        // means adding a label here.
        tx.walletKey == currentWallet.publicKey -> StringResArgs(
            when (tx.typeTransaction) {
                TransactionType.SEND -> R.string.send
                TransactionType.INPUT, TransactionType.BRIDGE_INPUT -> R.string.input
                TransactionType.SWAP -> if (tx.approve) R.string.approve_swap else R.string.swap
                TransactionType.BRIDGE -> if (tx.approve) R.string.approve_bridge else R.string.bridge
                TransactionType.CANCEL -> R.string.cancel
                TransactionType.WEB -> R.string.web_transaction
                TransactionType.SALARY_RECEIVE -> R.string.salary_receive
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> R.string.add_employee
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> R.string.edit_employee
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> R.string.remove_employee_with_out_name
                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> R.string.add_bonus
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> R.string.add_fine
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> R.string.create_company
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> R.string.delete_company
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> R.string.deposit_to_company
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> R.string.withdraw_from_company
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> R.string.withdraw_from_company_all
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> R.string.change_address
                TransactionType.SENT_TO_SELF -> R.string.sent_to_self
                TransactionType.PAYMENT -> R.string.payment
            }
        )

        else -> StringResArgs(R.string.input)
    }
}

/**
 * True only for a transaction from the current wallet that is not a cancel, uses the ERC20
 * protocol and is still pending. A null tx gives false.
 */
suspend fun isPendingErc20Transaction(
    currentWallet: WalletDataEntity?,
    tx: TransactionDaoEntity?
) = tx?.let {
    it.walletKey == currentWallet?.publicKey && it.typeTransaction != TransactionType.CANCEL
            && it.typeProtocol == ProtocolType.ERC20 && it.lastStatus == TransactionStatus.PENDING
} ?: false

/**
 * Clamps at zero: a balance of 1.5 with a commission of 2 gives -0.5, so the result is 0. A null
 * token also gives 0.
 */
suspend fun computeRemainingBalance(
    commission: BigDecimal,
    token: BalanceTokenEntity?
) = token?.let {
    (it.tokenBalance - commission).let { x ->
        if (x isGreaterThan BigDecimal.ZERO) x else BigDecimal.ZERO
    }
} ?: BigDecimal.ZERO

/**
 * Only native tokens on TRC20 or BEP20 get a MinAmount, both with the flag false. Every other case
 * returns null.
 */
suspend fun minAmountFor(
    network: BalanceNetworkEntity?,
    token: BalanceTokenEntity?
) = when {
    network?.type==ProtocolType.TRC20 && token?.isNative==true -> MinAmount(BigDecimal.ZERO, false)
    network?.type==ProtocolType.BEP20 && token?.isNative==true -> MinAmount(BepDust.getDust(), false)
    else -> null
}

/**
 * Prefers the second argument and falls back to the first only when the second is null.
 */
suspend fun pickNonNullString(first: String, second: String?) = second ?: first

/**
 * Returns null, not false, when the amount is null or the text does not parse as a number.
 */
suspend fun isAmountLessThanText(
    amount: BigDecimal?,
    text: String
) = amount?.let { a -> text.toBigDecimalIgnoringSpaces()?.let { a isLessThan it } }

/**
 * Non-native tokens return their full balance with no commission taken off.
 */
suspend fun availableBalance(token: BalanceTokenEntity?, commission: BigDecimal?) = token?.let {
    if (!token.isNative) return@let token.tokenBalance
    // A native balance below the token amount from computeTokenValue(0.01) counts as 0. Otherwise
    // the commission is subtracted and the result clamped, so a balance of 3 with a commission of
    // 0.5 gives 2.5.
    if (token.tokenBalance.isLessThan(
            token.computeTokenValue(BigDecimal.valueOf(0.01), null) ?: BigDecimal.ZERO
    )) BigDecimal.ZERO else {
        (it.tokenBalance - (commission ?: BigDecimal.ZERO)).let { x ->
            if (x.isGreaterThan(BigDecimal.ZERO)) x else BigDecimal.ZERO
        }
    }
} ?: BigDecimal.ZERO

/**
 * Passes the token's decimals and the raw toAmount to fromWeiBigInteger, trims the result with the
 * price to 2 places, and appends the symbol. If swap, toAmount or token is null, the result is an
 * empty string.
 */
suspend fun swapAmountLabel(
    token: BalanceTokenEntity?,
    swap: SwapObject?
): String =
    swap?.let { s ->
        s.toAmount?.let { bi ->
            token?.let { t ->
                "${
                    AppUtils.fromWeiBigInteger(t.decimals, bi)
                        .trimDecimalsDefault(t.price, 2)
                } ${t.symbol}"
            }
        }
    } ?: ""

suspend fun buildSeedItems(
    nonceList: List<String>,
    currentStep: CurrentStep
): List<AnswerItem> {
    // A seedPosition outside the list gives no answer choices at all.
    val correct = nonceList.getOrNull(currentStep.seedPosition) ?: return emptyList()

    return buildList {
        add(AnswerItem(correct, true))

        // Wrong options are drawn from a shuffled copy with the correct word removed. The list
        // must hold at least three other words, or subList(0, 3) throws.
        nonceList
            .shuffled()
            .filter { it != correct }
            .subList(0, 3)
            .forEach { add(AnswerItem(it, false)) }
    }.shuffled()
}

/**
 * Positions are 1-based, while seedPosition is compared with the 0-based index. So seedPosition 2
 * marks the item at position 3 as current.
 */
suspend fun buildVerifyItems(
    nonceList: List<String>,
    currentStep: CurrentStep
): List<VerifyItem> =
    nonceList.mapIndexed { index, word ->
        VerifyItem(
            position = index + 1,
            seed = word,
            current = index == currentStep.seedPosition
        )
    }

/**
 * A null param matches nothing and returns null. Wallets are matched only by id.
 */
suspend fun findWallet(
    wallets: List<WalletDataEntity>,
    param: WalletDataEntity?
): WalletDataEntity? =
    wallets.find { param != null && param.id == it.id }

/**
 * A null protocol keeps every wallet. The result is always sorted by protocolType in descending
 * order.
 */
suspend fun filterWalletsByProtocol(
    wallets: List<WalletDataEntity>,
    protocolType: ProtocolType?
): List<WalletDataEntity> =
    (protocolType?.let { p -> wallets.filter { it.protocolType == p } } ?: wallets).sortedByDescending { it.protocolType }

/**
 * Keeps the networks whose chainId appears in chain. A null chain gives an empty list.
 */
suspend fun combineWalletLists(chain: List<Any>?, all: List<BalanceNetworkEntity>): List<BalanceNetworkEntity> =
    all.filter { chain?.contains<Any?>(it.chainId) == true }

/**
 * Falls back to the only network when no id matches and the list has exactly one entry. Otherwise
 * the result is null.
 */
suspend fun findNetwork(networkId: String, networks: List<BalanceNetworkEntity>) =
    networks.find { it.id == networkId } ?: networks.singleOrNull()

/**
 * The log call's result is ignored, and the lookup runs inside let.
 */
suspend fun findNetworkOrDefault(
    startNetworkId: String,
    networks: List<BalanceNetworkEntity>
) = LogHelper.log("printDebug", "startNetworkId = $startNetworkId").let {
    // An empty start id selects the first network with chainId 1 or 0. Any other id must match
    // exactly.
    networks.firstOrNull { n ->
        if (startNetworkId == "") n.chainId == 1L || n.chainId == 0L
        else n.id == startNetworkId
    }
}

/**
 * Wallet addresses are matched case-insensitively. Items with no matching wallet are grouped under
 * null and then dropped.
 */
suspend fun groupConnectItems(
    wallets: List<WalletDataEntity>?,
    list: List<ConnectItem>
) = list.groupBy { wallets?.find { w -> w.publicKey.equals(other = it.walletAddress, ignoreCase = true) } }
    .mapNotNull {
        val wallet = it.key
        val transactions = it.value

        if (wallet != null) {
            // Each group becomes a WalletNameItem header followed by that wallet's items. groupBy
            // keeps the groups in the order their first item appears.
            val elements = mutableListOf<Any>(
                WalletNameItem(
                    key = wallet.publicKey,
                    name = "${wallet.walletName} (${wallet.getShortPublicKey(6)})",
                    icon = wallet.walletIcon
                )
            )

            elements.addAll(transactions)

            elements
        } else {
            null
        }
    }
    .flatten()

/**
 * Logs the read error and emits empty preferences, so collectors carry on with defaults instead of
 * failing.
 */
suspend fun FlowCollector<Preferences>.emitSessionError(error: Throwable) {
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
    emit(emptyPreferences())
}
