package app.coroutines

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import app.transaction.gas.GasInfo
import app.util.formatShortAmount
import app.util.multiplyOrZero
import app.util.trimDecimalsDefault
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

object TransactionConfirmBuilder {

    fun createGasItem(tx: TransactionDaoEntity, txInfoNew: TxInfo? = null): GasInfo {
        val txInfo = txInfoNew ?: tx.txInfo

        return when (txInfo) {
            is TxInfo.Erc20 -> TransactionGasItem.Erc(
                gasCoinPrice = tx.tokenGasPrice,
                gasCoinCode = tx.tokenGasCode,
                txInfo = txInfo
            )

            is TxInfo.Bep20 -> TransactionGasItem.Bep(
                gasCoinPrice = tx.tokenGasPrice,
                txInfo = txInfo
            )

            is TxInfo.Trc20 -> TransactionGasItem.Trc(
                gasCoinPrice = tx.tokenGasPrice,
                txInfo = txInfo
            )

            is TxInfo.Sol20 -> TransactionGasItem.Sol(
                gasCoinPrice = tx.tokenGasPrice,
                txInfo = txInfo
            )
        }
    }

    suspend fun convertTransactionDataItem(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDataItem?
    ) = item?.let { dataItem ->
        val networks = listOf(dataItem.network)
        val transactionDao = dataItem.transform()

        holder.convertToTransactionConfirmData(networks, transactionDao, txNonDifference = true)
    } ?: emptyList<TransactionItem>()

    fun buildNetworkItems(
        holder: TransactionConfirmConvertHolder,
        networks: List<Any>,
        item: TransactionDaoEntity,
        txNonDifference: Boolean = false,
    ): List<TransactionItem> {
        val txData = item.transactionData
        val firstTx = txData.first()

        return listOf(
            TransactionItem.Body(
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                walletFrom = firstTx.walletToValue,
                walletName = null,
                currentNetworkCode = item.networkCode,
                currentNetworkExplorer = item.networkExplorer,
                transactionHash = item.hash,
                gas = holder.convertGas(item, null)
            ),
            holder.gasDataHelper.getGasData(networks, item)
        )
    }

    fun buildEmployerTitleItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity
    ): List<TransactionItem> {
        val txData = item.transactionData
        val firstTxData = txData.filterIsInstance<TransactionDataTo.Payroll>().first()

        return listOf(
            TransactionItem.HeaderName(StringResArgs(R.string.s, firstTxData.companyName)),
            TransactionItem.BodyEmployer(
                networkCode = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                companyWallet = firstTxData.companyWallet,
                companyName = firstTxData.companyName,
                companyLogo = firstTxData.companyLogo,
                currentNetworkCode = item.networkCode,
                currentNetworkExplorer = item.networkExplorer,
                transactionHash = item.hash,
                gas = holder.convertGas(item, null)
            )
        )
    }

    fun buildEmployerItems(holder: TransactionConfirmConvertHolder, item: TransactionDaoEntity): List<TransactionItem> {
        val tokenAmount = trimDecimalsDefault(item.amount, item.tokenPrice, 2)
        val tokenCode = item.tokenCode
        val txData = item.transactionData
        val firstTxData = txData.filterIsInstance<TransactionDataTo.Payroll>().first()
        val icon = when (item.typeTransaction) {
            TransactionType.INPUT,
            TransactionType.BRIDGE_INPUT,
            TransactionType.SALARY_RECEIVE,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW,
            TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL,
            TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> R.drawable.ic_operation_recive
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

        return listOf(
            TransactionItem.Header(
                tokenIcon = item.tokenIcon,
                tokenAmount = StringResArgs(R.string.s_s, tokenAmount, tokenCode),
                tokenAmountInUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(
                        multiplyOrZero(
                            item.amount,
                            item.tokenPrice
                        )
                    )
                ),
                icon = icon
            ),
            TransactionItem.BodyEmployer(
                networkCode = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                companyWallet = firstTxData.companyWallet,
                companyName = firstTxData.companyName,
                companyLogo = firstTxData.companyLogo,
                currentNetworkCode = item.networkCode,
                currentNetworkExplorer = item.networkExplorer,
                transactionHash = item.hash,
                gas = holder.convertGas(item, null)
            )
        )
    }

    fun convertToSendData(
        tx: TransactionDaoEntity,
        walletKey: String?,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val txData = tx.transactionData
        val td = txData.firstOrNull { it.walletToValue == walletKey } ?: txData.first()

        val amount = when (td) {
            is TransactionDataTo.Send -> td.amount ?: tx.amount
            is TransactionDataTo.Input -> td.amount
            is TransactionDataTo.Bridge -> td.amount
            is TransactionDataTo.Swap -> td.amount
            is TransactionDataTo.Cancel -> null
            is TransactionDataTo.Payment -> null
            is TransactionDataTo.Payroll -> null
        } ?: BigDecimal.ZERO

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

        val tokenAmount = StringResArgs(
            R.string.s_s, amount, tokenCode
        )
        val tokenAmountInUsd = if (tokenPrice != null) {
            val usdValue = amount * tokenPrice

            StringResArgs(
                R.string.usd_value_nearly,
                formatShortAmount(usdValue)
            )
        } else {
            null
        }
        val icon = when (tx.isSendToSelf) {
            true -> R.drawable.ic_operation_send_to_self
            else -> R.drawable.ic_operation_send
        }

        return listOf(
            TransactionItem.Header(
                tokenIcon = tokenIcon,
                tokenAmount = tokenAmount,
                tokenAmountInUsd = tokenAmountInUsd,
                icon = icon,
            ),
            TransactionItem.Body(
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = networkName,
                networkIcon = networkIcon,
                walletFrom = td.walletToValue,
                walletName = null,
                currentNetworkCode = tx.networkCode,
                currentNetworkExplorer = tx.networkExplorer,
                transactionHash = tx.hash,
                gas = null
            ),
        )
    }

    fun buildPaymentItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity,
        txNonDifference: Boolean
    ): ArrayList<Any> {
        val mutable = ArrayList<Any>()

        mutable.addAll(
            holder.convertToSendData(item, txNonDifference)
        )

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

                AppHelpers.mergeTokens(payOrderDetailsItems.toMutableList(), extraItems, 0)
            }

        mutable.addAll(items)

        return mutable
    }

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
                tokenAmountInUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(multiplyOrZero(item.amount, item.tokenPrice))
                ),
                icon = if (item.isSendToSelf)
                    R.drawable.ic_operation_send_to_self
                else
                    R.drawable.ic_operation_send
            ),
            TransactionItem.Body(
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                walletFrom = item.transactionData.first().walletToValue,
                walletName = null,
                currentNetworkCode = item.networkCode,
                currentNetworkExplorer = item.networkExplorer,
                transactionHash = item.hash,
                gas = holder.convertGas(item, null),
                pair = StringResArgs(R.string.send_amount) to "$tokenAmount $tokenCode"
            )
        )
    }

    fun buildSwapItems(
        holder: TransactionConfirmConvertHolder,
        item: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val txData = item.transactionData
        val firstTxData = txData.firstNotNullOf { it as? TransactionDataTo.Swap }

        val tokenAmount = trimDecimalsDefault(item.amount, item.tokenPrice, 2)
        val tokenAmountTo = trimDecimalsDefault(firstTxData.amount, firstTxData.tokenPrice, 2)

        return listOf(
            TransactionItem.HeaderSwap(
                tokenIcon = item.tokenIcon,
                fromName = StringResArgs(R.string.from_of_s, item.tokenName),
                tokenAmount = StringResArgs(
                    R.string.s_s, tokenAmount, item.tokenCode
                ),
                tokenAmountInUsd = StringResArgs(
                    R.string.usd_value_nearly,
                    formatShortAmount(
                        multiplyOrZero(
                            item.amount,
                            item.tokenPrice
                        )
                    )
                ),
                tokenIconTo = firstTxData.tokenIcon,
                toName = StringResArgs(R.string.to_s, firstTxData.tokenName),
                tokenAmountTo = StringResArgs(
                    R.string.s_s, tokenAmountTo, firstTxData.tokenCode
                ),
                tokenAmountToInUsd = StringResArgs(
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
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = item.networkCode,
                networkExplorer = item.networkExplorer,
                networkName = item.networkName,
                networkIcon = item.networkIcon,
                currentNetworkCode = item.networkCode,
                currentNetworkExplorer = item.networkExplorer,
                transactionHash = item.hash,
                gas = holder.convertGas(item, null),
                pair = StringResArgs(R.string.swap_amount) to "$tokenAmount ${item.tokenCode}",
                slippage = firstTxData.slippage?.let { value ->
                    StringResArgs(R.string.slippage) to "$value%"
                }
            )
        )
    }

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
        var totalPay: String? = null
        val bridgeData = tx.transactionData.filterIsInstance<TransactionDataTo.Bridge>()

        if (bridgeData.size == 1) {
            val firstTx = bridgeData.first()
            networkIconTo = firstTx.networkIcon
            toName = StringResArgs(R.string.to_s, firstTx.networkName)
            tokenAmountTo = StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(firstTx.amount, tx.tokenPrice, 2),
                firstTx.tokenCode
            )
            val tokenPrice = firstTx.tokenPrice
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

        val gasInfo = createGasItem(tx)
        val hashId = bridgeData.first().id
        val gasData = TransactionBridgeItem(
            hashId = hashId,
            gasInfo = gasInfo
        )

        val txList = ArrayList<Any>()
        txList.add(
            TransactionItem.HeaderBridge(
                networkIcon = tx.networkIcon,
                networkFrom = StringResArgs(R.string.from_of_s, tx.networkName),
                networkIconTo = networkIconTo,
                toName = toName,
                tokenIcon = tx.tokenIcon,
                cryptoTokenCurrency = cryptoTokenCurrency,
                totalPay = totalPay.orEmpty(),
                tokenAmountTo = tokenAmountTo,
                tokenAmountToInUsd = tokenAmountToInUsd.orEmpty()
            )
        )
        txList.add(gasData)

        bridgeData
            .mapIndexed { index, bridge ->
                // a fee like "gas + extra" is shown on two lines
                val fee: String = if (bridge.fee.contains("\n")) {
                    bridge.fee
                } else if (bridge.fee.contains("+")) {
                    val index = bridge.fee.indexOf("+")
                    val gas = bridge.fee.take(index).trim()

                    gas + "\n" + bridge.fee.takeLast(bridge.fee.length - index)
                } else {
                    bridge.fee
                }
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
                    txNonDifference = txNonDifference,
                    txIndex = index + 1,
                    networkCode = bridge.networkCode,
                    networkExplorer = tx.networkExplorer,
                    networkName = bridge.networkName,
                    networkIcon = bridge.networkIcon,
                    bridgeTokenName = bridge.tokenName,
                    bridgeTokenIcon = bridge.tokenIcon,
                    walletFrom = bridge.walletTo.takeUnless { it.startsWith("@") },
                    walletName = bridge.walletIdTo
                        ?: bridge.walletTo.takeIf { it.startsWith("@") },
                    currentNetworkCode = tx.networkCode,
                    currentNetworkExplorer = tx.networkExplorer,
                    transactionHash = tx.hash,
                    gas = null,
                    pair = StringResArgs(R.string.bridge_amount) to (trimDecimalsDefault(
                        bridge.amount,
                        bridge.tokenPrice,
                        2
                    ) + " " + bridge.tokenCode),
                    slippage = gasPair,
                    gasTx = gasTxPair,
                )
            }.run { txList.addAll(this) }
        txList += TransactionItem.Total(
            name = StringResArgs(R.string.total_pay),
            tokenAmount = cryptoTokenCurrency,
            totalPayUSD = totalPay
        )

        return txList
    }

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
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = tx.networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = tx.networkName,
                networkIcon = tx.networkIcon,
                walletFrom = firstTxData.walletToValue,
                walletName = null,
                currentNetworkCode = tx.networkCode,
                currentNetworkExplorer = tx.networkExplorer,
                transactionHash = tx.hash,
                gas = holder.convertGas(tx, null)
            )
        )
    }

    fun convertToApproveData(
        holder: TransactionConfirmConvertHolder,
        tx: TransactionDaoEntity,
        txNonDifference: Boolean
    ): List<TransactionItem> {
        val firstTxData = tx.transactionData.first()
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
                txNonDifference = txNonDifference,
                txIndex = 0,
                networkCode = tx.networkCode,
                networkExplorer = tx.networkExplorer,
                networkName = tx.networkName,
                networkIcon = tx.networkIcon,
                walletFrom = firstTxData.walletToValue,
                walletName = null,
                currentNetworkCode = tx.networkCode,
                currentNetworkExplorer = tx.networkExplorer,
                transactionHash = tx.hash,
                gas = holder.convertGas(tx, null)
            ),
            TransactionItem.Total(
                name = StringResArgs(R.string.amount),
                tokenAmount = args,
                totalPayUSD = null
            )
        )
    }

    fun buildConfirmData(
        holder: TransactionConfirmConvertHolder,
        networks: List<Any>,
        tx: TransactionDaoEntity?,
        walletKey: String? = null,
        txNonDifference: Boolean = false
    ): List<Any> = kotlin.runCatching {
        val rawItems: List<Any> = when {
            tx != null && tx.approve -> holder.convertToApproveData(tx, txNonDifference)
            tx == null -> listOf()
            else -> when (tx.typeTransaction) {
                TransactionType.SENT_TO_SELF,
                TransactionType.SEND -> holder.convertToSendData(tx, txNonDifference)

                TransactionType.INPUT -> holder.convertToInputData(tx, walletKey, txNonDifference)
                TransactionType.SWAP -> holder.convertToSwapData(tx, txNonDifference)
                TransactionType.BRIDGE -> holder.convertToBridgeData(tx, txNonDifference)
                TransactionType.CANCEL -> holder.convertToCancelData(tx, txNonDifference)
                TransactionType.WEB -> holder.convertToWebData(networks, tx, txNonDifference)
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
                TransactionType.BRIDGE_INPUT -> listOf()
            }
        }
        val mutableList = rawItems
            .toMutableList()
            .also { list ->
                // create time
                if (tx != null && tx.createTime != tx.updateTime) {
                    tx.normalizeDate?.let { date ->
                        list.add(0, TransactionItem.CreateTime(date))
                    }
                }
            }
            .also { list ->
                if (tx == null) return@also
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

                if (lastStatus != TransactionStatus.CREATED) {
                    val status = tx.additionTxData
                        ?.firstOrNull { it.status == TransactionStatus.SUCCESS }
                        ?.let { TransactionStatus.SUCCESS }
                        ?: lastStatus

                    val newItem = TransactionItem.Status(
                        transactionStatus = status,
                        transactionType = tx.typeTransaction,
                        transactionProtocol = tx.typeProtocol,
                        inputTx = (walletKey == tx.walletKey),
                        isApproved = tx.approve
                    )

                    list.add(index, newItem)
                }
            }
            .also { list ->
                //add ADD TX
                if (tx != null) {
                    tx.additionTxData?.forEach { data ->
                        val index = list
                            .filterNot { it is TransactionItem.Total }
                            .size

                        list.add(
                            index, TransactionItem.AdditionTx(
                                addTxData = data,
                                networkCode = tx.networkCode,
                                networkExplorer = tx.networkExplorer,
                                gas = holder.convertGas(tx, data.gas)
                            )
                        )
                    }
                }
            }

        mutableList
    }.getOrNull() ?: emptyList()

}
