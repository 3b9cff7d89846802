/*
 * Turns a stored transaction entity into the ordered list of display items for the transaction
 * confirm screen. buildConfirmData is the entry point: it picks a builder by the approve flag and
 * then by transaction type, calling methods on TransactionConfirmConvertHolder. It then puts a
 * creation-time row first, a status row after the header rows and one row per additional
 * transaction before any totals, and returns an empty list if anything throws. The build* and
 * convertTo* helpers read fields from the entity and from entries of a given subtype in its
 * transactionData list. They format token amounts with trimDecimalsDefault, and USD values with
 * multiplyOrZero and formatShortAmount.
 */
package app.coroutines

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import app.transaction.gas.GasInfo
import app.util.formatShortAmount
import app.util.multiplyOrZero
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.gas.TransactionDataItem
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.adapters.anyItems.holders.TextItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsProductItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeItem
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.fragment.transaction.confirm.holders.TransactionConfirmConvertHolder
import com.veltero.app.utils.StringArgs
import com.veltero.app.utils.StringQuantityArgs
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal

/**
 * Stateless set of builders; every method takes the holder and entity it needs as arguments, so
 * calls can happen in any order.
 */
object TransactionConfirmBuilder {

    /**
     * A non-null txInfoNew replaces the gas info stored on the entity, so a caller can show fresh
     * gas data without changing the entity.
     */
    fun createGasItem(tx: TransactionDaoEntity, txInfoNew: TxInfo? = null): GasInfo {
        val txInfo = txInfoNew ?: tx.txInfo

        // This is a when expression with no else, so every TxInfo subtype needs a branch here.
        // Only the Erc branch also passes the gas token code; the others pass just the price and
        // the gas info.
        return when (txInfo) {
            is TxInfo.Erc20 -> TransactionGasItem.Erc(
                gasPrice = tx.tokenGasPrice,
                tokenCode = tx.tokenGasCode,
                gas = txInfo
            )

            is TxInfo.Bep20 -> TransactionGasItem.Bep(
                gasPrice = tx.tokenGasPrice,
                gas = txInfo
            )

            is TxInfo.Trc20 -> TransactionGasItem.Trc(
                gasPrice = tx.tokenGasPrice,
                gas = txInfo
            )

            is TxInfo.Sol20 -> TransactionGasItem.Sol(
                gasPrice = tx.tokenGasPrice,
                gas = txInfo
            )
        }
    }

    /**
     * A null item yields an empty list of TransactionItem, so callers need no null check.
     */
    suspend fun convertTransactionDataItem(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDataItem?
    ) = item?.let { dataItem ->
        val networks = listOf(dataItem.network)
        val transactionDao = dataItem.transform()

        // The converted entity goes to the holder's own converter with null and true as the last
        // two arguments.
        holder.convertToTransactionConfirmData(networks, transactionDao, null, true)
    } ?: emptyList<TransactionItem>()

    /**
     * Builds one network Body row followed by the holder's gas data row for the same entity.
     */
    fun buildNetworkItems(
        holder: TransactionConfirmConvertHolder,
        networks: List<BalanceNetworkEntity>,
        item: TransactionDaoEntity,
        txNonDifference: Boolean = false,
    ): List<TransactionItem> {
        val txData = item.transactionData
        // first() throws NoSuchElementException when transactionData is empty; only this first
        // entry supplies the destination address.
        val firstTx = txData.first()

        return listOf(
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                address = firstTx.walletToValue,
                walletId = null,
                hashNetworkId = item.networkCode,
                hashNetworkExplorer = item.networkExplorer,
                hash = item.hash,
                gas = holder.convertGas(item, null)
            ),
            holder.gasDataHelper.getGasData(networks, item)
        )
    }

    /**
     * Builds a company-name header and an employer body for payroll operations that show no token
     * amount.
     */
    fun buildEmployerTitleItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity
    ): List<TransactionItem> {
        val txData = item.transactionData
        // Only Payroll entries are considered; if there is none, first() throws
        // NoSuchElementException, which buildConfirmData's runCatching turns into an empty result
        // when the call reaches it.
        val firstTxData = txData.filterIsInstance<TransactionDataTo.Payroll>().first()

        return listOf(
            TransactionItem.HeaderName(StringResArgs(R.string.s, firstTxData.companyName)),
            TransactionItem.BodyEmployer(
                networkId = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                companyAddress = firstTxData.companyWallet,
                companyName = firstTxData.companyName,
                companyIcon = firstTxData.companyLogo,
                hashNetworkId = item.networkCode,
                hashNetworkExplorer = item.networkExplorer,
                hash = item.hash,
                gas = holder.convertGas(item, null)
            )
        )
    }

    /**
     * Like buildEmployerTitleItems, but the header shows the amount, its USD value and a direction
     * icon instead of the company name.
     */
    fun buildEmployerItems(holder: TransactionConfirmConvertHolder, item: TransactionDaoEntity): List<TransactionItem> {
        // Formats the entity amount to the display string, passing the token price and 2 to
        // trimDecimalsDefault.
        val tokenAmount = trimDecimalsDefault(item.amount, item.tokenPrice, 2)
        val tokenCode = item.tokenCode
        val txData = item.transactionData
        val firstTxData = txData.filterIsInstance<TransactionDataTo.Payroll>().first()
        // This when expression has no else, so any new TransactionType must be put in one of the
        // two groups or this will not compile.
        val icon = when (item.typeTransaction) {
            // Types where funds come to the wallet, including fines and company withdrawals, get
            // the receive icon.
            TransactionType.INPUT,
            TransactionType.BRIDGE_INPUT,
            TransactionType.SALARY_RECEIVE,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> R.drawable.ic_operation_recive
            // All other types, including company deposits, bonuses and administrative payroll
            // changes, get the send icon.
            TransactionType.SWAP,
            TransactionType.WEB,
            TransactionType.PAYMENT,
            TransactionType.SEND,
            TransactionType.CANCEL,
            TransactionType.BRIDGE,
            TransactionType.SENT_TO_SELF,
            TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
            TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
            TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
            TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
            TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
            TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> R.drawable.ic_operation_send
        }

        // The USD line multiplies amount by price through multiplyOrZero, then formats the product
        // with formatShortAmount.
        return listOf(
            TransactionItem.Header(
                tokenIcon = item.tokenIcon,
                tokenAmount = StringResArgs(R.string.s_s, tokenAmount, tokenCode),
                tokenAmountUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(
                        multiplyOrZero(
                            item.amount,
                            item.tokenPrice
                        )
                    )
                ),
                operationIcon = icon
            ),
            TransactionItem.BodyEmployer(
                networkId = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                companyAddress = firstTxData.companyWallet,
                companyName = firstTxData.companyName,
                companyIcon = firstTxData.companyLogo,
                hashNetworkId = item.networkCode,
                hashNetworkExplorer = item.networkExplorer,
                hash = item.hash,
                gas = holder.convertGas(item, null)
            )
        )
    }

    /**
     * Builds a header and body for the single transactionData entry that matches walletKey. The
     * entry's own token and network fields take priority, and the entity's fields fill any gaps.
     */
    fun convertToSendData(
        tx: TransactionDaoEntity,
        walletKey: String?,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val txData = tx.transactionData
        // Picks the entry whose walletToValue equals walletKey, falling back to the first entry.
        // With no entries, first() throws.
        val td = txData.firstOrNull { it.walletToValue == walletKey } ?: txData.first()

        // Only Send falls back to the entity amount. Cancel, Payment and Payroll entries carry no
        // amount, so they and any other null show as zero.
        val amount = when (td) {
            is TransactionDataTo.Send -> td.amount ?: tx.amount
            is TransactionDataTo.Input -> td.amount
            is TransactionDataTo.Bridge -> td.amount
            is TransactionDataTo.Swap -> td.amount
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: BigDecimal.ZERO

        // Only Bridge and Swap entries carry their own token code, icon and price; for the other
        // subtypes these three values come from the entity.
        val tokenCode = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.tokenCode
            is TransactionDataTo.Swap -> td.tokenCode
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.tokenCode

        val tokenIcon = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.tokenIcon
            is TransactionDataTo.Swap -> td.tokenIcon
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.tokenIcon

        val tokenPrice = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.tokenPrice
            is TransactionDataTo.Swap -> td.tokenPrice
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.tokenPrice

        // Only Bridge entries carry their own network code, name and icon. A Swap keeps the
        // entity's network because a swap stays on one chain in this model.
        val networkCode = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.networkCode
            is TransactionDataTo.Swap -> null
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.networkCode

        val networkName = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.networkName
            is TransactionDataTo.Swap -> null
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.networkName

        val networkIcon = when (td) {
            is TransactionDataTo.Send -> null
            is TransactionDataTo.Input -> null
            is TransactionDataTo.Bridge -> td.networkIcon
            is TransactionDataTo.Swap -> null
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: tx.networkIcon

        // The amount string here is the raw BigDecimal, not run through trimDecimalsDefault as in
        // the other builders.
        val tokenAmount = StringResArgs(
            R.string.s_s, amount, tokenCode
        )
        // The USD line is left out entirely when no price is known, rather than shown as zero.
        val tokenAmountInUsd = if (tokenPrice != null) {
            // For example amount 3 with price 2 gives usdValue 6, which formatShortAmount then
            // formats.
            val usdValue = amount * tokenPrice

            StringResArgs(
                R.string.usd_value_nearly,
                formatShortAmount(usdValue)
            )
        } else {
            null
        }
        // This builder always uses the receive icon, whatever the transaction type.
        val icon = R.drawable.ic_operation_recive

        // The body takes network code, name and icon from the values resolved above. Explorer and
        // the hash network stay on the entity, because the hash belongs to the entity's own chain.
        // Gas is not shown.
        return listOf(
            TransactionItem.Header(
                tokenIcon = tokenIcon,
                tokenAmount = tokenAmount,
                tokenAmountUsd = tokenAmountInUsd,
                operationIcon = icon,
            ),
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = networkName,
                networkIcon = networkIcon,
                address = td.walletToValue,
                walletId = null,
                hashNetworkId = tx.networkCode,
                hashNetworkExplorer = tx.networkExplorer,
                hash = tx.hash,
                gas = null
            ),
        )
    }

    /**
     * Returns ArrayList<Any> because it mixes TransactionItem rows with order-detail holders.
     */
    fun buildPaymentItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity,
        txNonDifference: Boolean
    ): ArrayList<Any> {
        val mutable = ArrayList<Any>()

        // The holder's send rows come first, and the order details of each payment follow them.
        mutable.addAll(
            holder.convertToSendData(item, txNonDifference)
        )

        // Each Payment entry contributes one item per ordered product plus an order-id row and a
        // "products" text row. The merged per-payment lists are flattened in entry order.
        val items = item.transactionData
            .filterIsInstance<TransactionDataTo.Payment>()
            .flatMap { paymentData ->
                val orderData = paymentData.order
                val products = orderData.order.products
                val payOrderDetailsItems = products.map { product ->
                    PayOrderDetailsProductItem(product)
                }
                val orderIdItem = OrderIdItem(orderData.order.id)
                val textItem = TextItem(StringResArgs(R.string.products))
                val extraItems = listOf(orderIdItem, textItem)

                // AppHelpers.mergeTokens receives the product items as a mutable list, the two
                // extra items and 0, and must return an Iterable for flatMap to flatten.
                AppHelpers.mergeTokens(payOrderDetailsItems.toMutableList(), extraItems, 0)
            }

        mutable.addAll(items)

        return mutable
    }

    /**
     * Builds rows for an outgoing transfer. Unlike the other builders, it repeats the sent amount
     * as a labeled comment inside the body.
     */
    fun buildInputItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val tokenAmount = trimDecimalsDefault(item.amount, item.tokenPrice, 2)
        val tokenCode = item.tokenCode

        return listOf(
            TransactionItem.Header(
                tokenIcon = item.tokenIcon,
                tokenAmount = StringResArgs(
                    R.string.s_s, tokenAmount, tokenCode
                ),
                tokenAmountUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(multiplyOrZero(item.amount, item.tokenPrice))
                ),
                operationIcon = if (item.isSendToSelf)
                    R.drawable.ic_operation_send_to_self
                else
                    R.drawable.ic_operation_send
            ),
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                address = item.transactionData.first().walletToValue,
                walletId = null,
                hashNetworkId = item.networkCode,
                hashNetworkExplorer = item.networkExplorer,
                hash = item.hash,
                gas = holder.convertGas(item, null),
                comment1 = StringResArgs(R.string.send_amount) to "$tokenAmount $tokenCode"
            )
        )
    }

    /**
     * Builds a two-sided swap header: the "from" side comes from the entity and the "to" side from
     * its first Swap entry. It is followed by one body row with the swapped amount and optional
     * slippage.
     */
    fun buildSwapItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val txData = item.transactionData
        // firstNotNullOf skips entries of other subtypes and throws NoSuchElementException if
        // there is no Swap entry at all.
        val firstTxData = txData.firstNotNullOf { it as? TransactionDataTo.Swap }

        val tokenAmount = trimDecimalsDefault(item.amount, item.tokenPrice, 2)
        // The received side is formatted with the Swap entry's own price, so each side is trimmed
        // against its own token.
        val tokenAmountTo = trimDecimalsDefault(firstTxData.amount, firstTxData.tokenPrice, 2)

        return listOf(
            TransactionItem.HeaderSwap(
                fromTokenIcon = item.tokenIcon,
                fromTokenName = StringResArgs(R.string.from_of_s, item.tokenName),
                fromTokenAmount = StringResArgs(
                    R.string.s_s, tokenAmount, item.tokenCode
                ),
                fromTokenAmountUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(
                        multiplyOrZero(
                            item.amount,
                            item.tokenPrice
                        )
                    )
                ),
                toTokenIcon = firstTxData.tokenIcon,
                toTokenName = StringResArgs(R.string.to_s, firstTxData.tokenName),
                toTokenAmount = StringResArgs(
                    R.string.s_s, tokenAmountTo, firstTxData.tokenCode
                ),
                toTokenAmountUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(
                        multiplyOrZero(
                            firstTxData.amount,
                            firstTxData.tokenPrice
                        )
                    )
                )
            ),
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                hashNetworkId = item.networkCode,
                hashNetworkExplorer = item.networkExplorer,
                hash = item.hash,
                gas = holder.convertGas(item, null),
                comment1 = StringResArgs(R.string.swap_amount) to "$tokenAmount ${item.tokenCode}",
                comment2 = firstTxData.slippage?.let { value ->
                    StringResArgs(R.string.slippage) to "$value%"
                }
            )
        )
    }

    /**
     * Builds a bridge header, a bridge gas row, one body per Bridge entry numbered from 1 and a
     * closing total. The header names the destination only when there is exactly one destination.
     */
    fun convertToBridgeData(
        tx: TransactionDaoEntity,
        txNonDifference: Boolean
    ): ArrayList<Any> {
        val tokenAmount = tx.amount
        val cryptoTokenCurrency = StringResArgs(
            R.string.s_s,
            trimDecimalsDefault(tokenAmount, tx.tokenPrice, 2),
            tx.tokenCode
        )
        val toName: StringResArgs
        var networkIconTo = ""
        val tokenAmountTo: StringArgs
        var tokenAmountToInUsd: String? = null
        // The "$"-prefixed USD total of the sent amount, used both in the header and in the
        // closing Total row.
        var totalPay: String? = "$${formatShortAmount(multiplyOrZero(tx.amount, tx.tokenPrice))}"
        val bridgeData = tx.transactionData.filterIsInstance<TransactionDataTo.Bridge>()

        // With one destination, the header shows that network and the received amount. With
        // several, it shows a generic "to" label and a plural count of networks, for example 3
        // entries give the plural form for 3, and the destination icon and USD value stay empty.
        if (bridgeData.size == 1) {
            val firstTx = bridgeData.first()
            networkIconTo = firstTx.networkIcon
            toName = StringResArgs(R.string.to_s, firstTx.networkName)
            tokenAmountTo = StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(firstTx.amount, firstTx.tokenPrice, 2),
                firstTx.tokenCode
            )
            val tokenPrice = firstTx.tokenPrice
            // The received USD value is left out when the destination price is unknown; orEmpty
            // later turns that null into an empty string.
            tokenAmountToInUsd = if (tokenPrice != null) {
                val usdValue = firstTx.amount.multiply(tokenPrice)

                "$${formatShortAmount(usdValue)}"
            } else {
                null
            }
            totalPay = "$${formatShortAmount(multiplyOrZero(tx.amount, tx.tokenPrice))}"
        } else {
            toName = StringResArgs(R.string.to)
            tokenAmountTo = StringQuantityArgs(
                R.plurals.plurals_networks,
                bridgeData.size
            )
        }

        // Gas comes from the entity's stored TxInfo, because no replacement is passed.
        val gasInfo = createGasItem(tx)
        // The gas row is keyed by the first Bridge entry's id. With no Bridge entries this first()
        // throws after the header values are built.
        val hashId = bridgeData.first().id
        val gasData = TransactionBridgeItem(
            bridgeId = hashId,
            gasItem = gasInfo
        )

        val txList = ArrayList<Any>()
        txList.add(
            TransactionItem.HeaderBridge(
                fromNetworkIcon = tx.networkIcon,
                fromNetworkName = StringResArgs(R.string.from_of_s, tx.networkName),
                toNetworkIcon = networkIconTo,
                toNetworkName = toName,
                tokenIcon = tx.tokenIcon,
                fromAmount = cryptoTokenCurrency,
                fromUsdAmount = totalPay.orEmpty(),
                toAmount = tokenAmountTo,
                toUsdAmount = tokenAmountToInUsd.orEmpty()
            )
        )
        txList.add(gasData)

        // Each Bridge entry becomes a Body row with networkPosition index + 1, so the first
        // destination has position 1.
        bridgeData
            .mapIndexed { index, bridge ->
                // a fee like "gas + extra" is shown on two lines
                val fee: String = if (bridge.fee.contains("\n")) {
                    bridge.fee
                } else if (bridge.fee.contains("+")) {
                    // This local index shadows the mapIndexed index only inside this branch, so
                    // networkPosition below still uses the entry's position.
                    val index = bridge.fee.indexOf("+")
                    val gas = bridge.fee.take(index).trim()

                    gas + "\n" + bridge.fee.takeLast(bridge.fee.length - index)
                } else {
                    bridge.fee
                }
                // When a bonus exists, it takes the second comment slot with the "for gas" label
                // and the fee moves to the third slot; otherwise the fee is second and the third
                // slot is empty.
                val gasPair = if (bridge.bonus != null) {
                    StringResArgs(R.string.for_gas) to bridge.bonus
                } else {
                    StringResArgs(R.string.fee) to fee
                }
                val gasTxPair = if (bridge.bonus != null) {
                    StringResArgs(R.string.fee) to fee
                } else {
                    null
                }

                TransactionItem.Body(
                    confirm = txNonDifference,
                    networkPosition = index + 1,
                    networkId = bridge.networkCode,
                    networkExplorer = tx.networkExplorer,
                    networkName = bridge.networkName,
                    networkIcon = bridge.networkIcon,
                    tokenName = bridge.tokenName,
                    tokenIcon = bridge.tokenIcon,
                    address = bridge.walletTo.takeUnless { it.startsWith("@") },
                    walletId = bridge.walletIdTo
                        ?: bridge.walletTo.takeIf { it.startsWith("@") },
                    hashNetworkId = tx.networkCode,
                    hashNetworkExplorer = tx.networkExplorer,
                    hash = tx.hash,
                    gas = null,
                    comment1 = StringResArgs(R.string.bridge_amount) to (trimDecimalsDefault(
                        bridge.amount,
                        bridge.tokenPrice,
                        2
                    ) + " " + bridge.tokenCode),
                    comment2 = gasPair,
                    comment3 = gasTxPair,
                )
            }.run { txList.addAll(this) }
        // The Total row repeats the sent amount and its USD value; it is added last so later
        // insertions in buildConfirmData can place rows before it.
        txList += TransactionItem.Total(
            name = StringResArgs(R.string.total_pay),
            amount = cryptoTokenCurrency,
            amountUsd = totalPay
        )

        return txList
    }

    /**
     * Builds a "cancel transaction" title and a body aimed at the first Cancel entry's address. It
     * throws if the entity has no Cancel entry.
     */
    fun convertToCancelData(
        holder: TransactionConfirmConvertHolder,
        tx: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val txData = tx.transactionData
        val firstTxData = txData.firstNotNullOf { it as? TransactionDataTo.Cancel }

        return listOf(
            TransactionItem.HeaderName(StringResArgs(R.string.cancel_transaction)),
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = tx.networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = tx.networkName,
                networkIcon = tx.networkIcon,
                address = firstTxData.walletToValue,
                walletId = null,
                hashNetworkId = tx.networkCode,
                hashNetworkExplorer = tx.networkExplorer,
                hash = tx.hash,
                gas = holder.convertGas(tx, null)
            )
        )
    }

    /**
     * Builds an approval title, a body for the first transactionData entry and a Total row showing
     * the approved allowance without a USD value.
     */
    fun convertToApproveData(
        holder: TransactionConfirmConvertHolder,
        tx: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val firstTxData = tx.transactionData.first()
        // BigDecimal equality also compares scale, so only a value equal to Long.MAX_VALUE with
        // scale 0 shows the "max" label; the same number written with decimals is formatted as an
        // ordinary amount.
        val args = if (tx.amount == BigDecimal.valueOf(Long.MAX_VALUE)) {
            StringResArgs(
                R.string.max_s, tx.tokenCode
            )
        } else {
            StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(
                    tx.amount,
                    tx.tokenPrice,
                    2
                ), tx.tokenCode
            )
        }

        return listOf(
            TransactionItem.HeaderName(StringResArgs(R.string.give_approve)),
            TransactionItem.Body(
                confirm = txNonDifference,
                networkPosition = 0,
                networkId = tx.networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = tx.networkName,
                networkIcon = tx.networkIcon,
                address = firstTxData.walletToValue,
                walletId = null,
                hashNetworkId = tx.networkCode,
                hashNetworkExplorer = tx.networkExplorer,
                hash = tx.hash,
                gas = holder.convertGas(tx, null)
            ),
            TransactionItem.Total(
                name = StringResArgs(R.string.amount),
                amount = args,
                amountUsd = null
            )
        )
    }

    /**
     * Any exception from any builder or insertion step is caught by runCatching, and the method
     * then returns an empty list instead of partial rows.
     */
    fun buildConfirmData(
        holder: TransactionConfirmConvertHolder,
        networks: List<BalanceNetworkEntity>,
        tx: TransactionDaoEntity?,
        walletKey: String? = null,
        txNonDifference: Boolean = false
    ): List<Any> = kotlin.runCatching {
        val rawItems: List<Any> = when {
            // The approve flag is checked before the type, so an approval of any type always gets
            // approval rows.
            tx != null && tx.approve -> holder.convertToApproveData(tx, txNonDifference)
            // A null entity gives an empty list; each later step below checks for null and adds
            // nothing.
            tx == null -> listOf()
            else -> when (tx.typeTransaction) {
                TransactionType.SENT_TO_SELF,
                TransactionType.SEND -> holder.convertToSendData(tx, txNonDifference)

                // Only the input builder receives walletKey, to pick which destination entry to
                // show.
                TransactionType.INPUT -> holder.convertToInputData(tx, walletKey, txNonDifference)
                TransactionType.SWAP -> holder.convertToSwapData(tx, txNonDifference)
                TransactionType.BRIDGE -> holder.convertToBridgeData(tx, txNonDifference)
                TransactionType.CANCEL -> holder.convertToCancelData(tx, txNonDifference)
                TransactionType.WEB -> holder.convertToWebData(networks, tx, txNonDifference)
                // Payroll operations that move funds use the header builder with an amount; the
                // purely administrative ones below use the title builder.
                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT,
                TransactionType.SALARY_RECEIVE,
                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> holder.convertToEmployerHeaderData(tx)

                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE,
                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE,
                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE,
                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> holder.convertToEmployerTitleData(tx)

                TransactionType.PAYMENT -> holder.convertToPaymentData(tx, txNonDifference)
                // Incoming bridge transfers show no base rows; they can still get the time, status
                // and addition rows below.
                TransactionType.BRIDGE_INPUT -> listOf()
            }
        }
        val mutableList = rawItems
            .toMutableList()
            .also { list ->
                // create time
                if (tx != null && tx.createTime != tx.updateTime) {
                    tx.getNormalizeDate().let { date ->
                        list.add(0, TransactionItem.CreateTime(date))
                    }
                }
            }
            .also { list ->
                if (tx == null) return@also
                // Without a last status, no status row is added.
                val lastStatus = tx.lastStatus ?: return@also
                // status
                val filter = list.filter {
                    it is TransactionItem.CreateTime
                            || it is TransactionItem.HeaderName
                            || it is TransactionItem.Header
                            || it is TransactionItem.HeaderBridge
                            || it is TransactionItem.HeaderSwap
                }

                val index = filter.size

                // A transaction still in CREATED state gets no status row.
                if (lastStatus != TransactionStatus.CREATED) {
                    // If any additional transaction has succeeded, the row shows SUCCESS;
                    // otherwise it shows the entity's last status.
                    val status = tx.additionTxData
                        ?.firstOrNull { it.status == TransactionStatus.SUCCESS }
                        ?.let { TransactionStatus.SUCCESS }
                        ?: lastStatus

                    val newItem = TransactionItem.Status(
                        status = status,
                        type = tx.typeTransaction,
                        protocol = tx.typeProtocol,
                        isMineTransaction = (walletKey == tx.walletKey),
                        isApprove = tx.approve
                    )

                    list.add(index, newItem)
                }
            }
            .also { list ->
                //add ADD TX
                if (tx != null) {
                    // Each additional transaction goes just before the trailing Total rows, since
                    // the index counts all non-Total rows. In a 5-row list ending in one Total,
                    // the first goes at 4 and the next at 5, so they keep their order.
                    tx.additionTxData?.forEach { data ->
                        val index = list
                            .filterNot { it is TransactionItem.Total }
                            .size

                        // Each addition row gets gas from its own gas data, together with the
                        // entity's network for its hash link.
                        list.add(
                            index, TransactionItem.AdditionTx(
                                data = data,
                                hashNetworkId = tx.networkCode,
                                hashNetworkExplorer = tx.networkExplorer,
                                gas = holder.convertGas(tx, data.gas)
                            )
                        )
                    }
                }
            }

        mutableList
    }.getOrNull() ?: emptyList()

    /**
     * The stored-transaction items outside confirm mode: the owner address is the receiving
     * wallet for inputs, and amounts show their change.
     */
    fun convertWithDefaults(
        fragment: TransactionConfirmConvertHolder,
        networks: List<BalanceNetworkEntity>,
        transaction: TransactionDaoEntity?,
        ownerAddress: String? = null,
    ): List<Any> = buildConfirmData(fragment, networks, transaction, ownerAddress)

}

/**
 * Extension form of convertWithDefaults: it lets a holder call the builder on itself, passing
 * itself as the holder argument.
 */
fun TransactionConfirmConvertHolder.convertWithDefaults(
    networks: List<BalanceNetworkEntity>,
    transaction: TransactionDaoEntity?,
    ownerAddress: String? = null,
): List<Any> = TransactionConfirmBuilder.convertWithDefaults(this, networks, transaction, ownerAddress)
