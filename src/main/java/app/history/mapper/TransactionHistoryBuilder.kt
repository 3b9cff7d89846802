/*
 * Converts stored transaction records (TransactionDaoEntity) into HistoryTransaction rows for the
 * wallet history list. buildHistoryItems looks up the current wallet address through cacheUseCase
 * and splits one record into In rows and at most one Out row. createInItem builds an In row for
 * each data entry addressed to that wallet, and the Out row is added when the wallet is the
 * sender. The generate* overrides of HistoryTransactionHolder each turn a record into one Approve,
 * Action, Cancel or Swap row, or into two rows for a send to oneself. Most of them derive the icon
 * and the inProgress and isCancelled flags from lastStatus the same way. Several read the first
 * matching transactionData entry and throw NoSuchElementException when none exists.
 */
package app.history.mapper

import app.utils.toDateLabel
import app.balances.WalletViewModel
import app.transactions.TransactionSubmitter
import app.ui.ResourceImageHolder
import app.ui.UrlImageHolder
import app.util.trimDecimalsDefault
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.usecases.history.HistoryTransactionHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import java.math.BigDecimal
import java.util.Date

/**
 * Keeps no mutable state of its own. Each method builds new rows from its argument, plus the
 * address lookup in buildHistoryItems, so the methods can be called in any order and for any
 * number of records.
 */
class TransactionHistoryBuilder(
    override val transactionUseCases: TransactionSubmitter,
    val cacheUseCase: CacheUseCase,
    val historyManager: WalletViewModel
) : HistoryTransactionHolder {
    /**
     * Maps one data entry of a record to an incoming row, or to null for Cancel, Payroll and
     * Payment entries so callers can drop them with ?.let. Bridge and Swap rows take token code,
     * icon and amount from the entry, so the row shows the token the entry carries rather than the
     * record's token. Input and Send rows use the record's own token, amount and icon and name the
     * sender walletKey in value3. Bridge shows the entry's networkName, the other three the
     * record's networkCode. This is a when expression over `is` checks with no else, so a new
     * TransactionDataTo subtype needs a branch here.
     */
    private fun createInItem(
        entity: TransactionDaoEntity,
        dataModel: TransactionDataTo
    ): HistoryTransaction.In? = when (dataModel) {
        is TransactionDataTo.Bridge -> HistoryTransaction.In(
            id = entity.id,
            hash = entity.hash,
            date = Date(entity.createTime).toDateLabel(),
            time = entity.createTime,
            networkCode = entity.networkCode,
            tokenCode = dataModel.tokenCode,
            isCancelled = entity.isError,
            inProgress = !entity.isComplete,
            iconUrl = dataModel.tokenIcon,
            value1 = StringResArgs(R.string.in_),
            value2 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(dataModel.amount, decimals = 3),
                dataModel.tokenCode
            ),
            value3 = StringResArgs(R.string.bridge),
            value4 = StringResArgs(R.string.s, dataModel.networkName)
        )
        is TransactionDataTo.Input -> HistoryTransaction.In(
            id = entity.id,
            hash = entity.hash,
            date = Date(entity.createTime).toDateLabel(),
            time = entity.createTime,
            networkCode = entity.networkCode,
            tokenCode = entity.tokenCode,
            isCancelled = entity.isError,
            inProgress = !entity.isComplete,
            iconUrl = entity.tokenIcon,
            value1 = StringResArgs(R.string.in_),
            value2 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(entity.amount, decimals = 3),
                entity.tokenCode
            ),
            value3 = StringResArgs(R.string.from_s, entity.walletKey),
            value4 = StringResArgs(R.string.s, entity.networkCode)
        )
        is TransactionDataTo.Send -> HistoryTransaction.In(
            id = entity.id,
            hash = entity.hash,
            date = Date(entity.createTime).toDateLabel(),
            time = entity.createTime,
            networkCode = entity.networkCode,
            tokenCode = entity.tokenCode,
            isCancelled = entity.isError,
            inProgress = !entity.isComplete,
            iconUrl = entity.tokenIcon,
            value1 = StringResArgs(R.string.in_),
            value2 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(entity.amount, decimals = 3),
                entity.tokenCode
            ),
            value3 = StringResArgs(R.string.from_s, entity.walletKey),
            value4 = StringResArgs(R.string.s, entity.networkCode)
        )
        is TransactionDataTo.Swap -> HistoryTransaction.In(
            id = entity.id,
            hash = entity.hash,
            date = Date(entity.createTime).toDateLabel(),
            time = entity.createTime,
            networkCode = entity.networkCode,
            tokenCode = dataModel.tokenCode,
            isCancelled = entity.isError,
            inProgress = !entity.isComplete,
            iconUrl = dataModel.tokenIcon,
            value1 = StringResArgs(R.string.in_),
            value2 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(dataModel.amount, decimals = 3),
                dataModel.tokenCode
            ),
            value3 = StringResArgs(R.string.swap),
            value4 = StringResArgs(R.string.s, entity.networkCode)
        )
        is TransactionDataTo.Cancel,
        is TransactionDataTo.Payroll,
        is TransactionDataTo.Payment -> null
    }

    /**
     * Returns the rows one record produces for the wallet now in use, with In rows first and then
     * at most one Out row. The address is looked up only in the transfer-type branch. Example: a
     * SEND record from the wallet to itself with one Send entry gives [In, Out]; the same record
     * sent to another address gives [Out]; an errored record gives [].
     */
    suspend fun buildHistoryItems(
        entity: TransactionDaoEntity
    ): List<HistoryTransaction> {
        // Rows are kept in the order they are added, which places In rows before the Out row.
        val list = mutableListOf<HistoryTransaction>()
        // An errored record returns the empty list before any lookup, so every row built below,
        // including those from createInItem, carries isCancelled = false.
        if (entity.isError)
            return list
        // Types not named in a branch, such as SENT_TO_SELF and the SALARY_EMPLOYER_* actions
        // other than CHANGE_ADDRESS, reach else and yield no rows.
        when (entity.typeTransaction) {
            TransactionType.BRIDGE,
            TransactionType.SWAP,
            TransactionType.SEND,
            TransactionType.INPUT,
            TransactionType.BRIDGE_INPUT -> {
                // Compared below with == on Strings, so an address matches only when it is exactly
                // equal, letter case included.
                val walletAddress = cacheUseCase.getCurrentWalletAddress()
                // Approval records (approve = true) get no In rows. Each entry whose walletToValue
                // equals the current address adds one row, so a record that pays the wallet
                // through two entries yields two In rows. Cancel, Payroll or Payment entries are
                // skipped by the null from createInItem.
                entity.transactionData.forEach { dataModel ->
                    if (!entity.approve && dataModel.walletToValue == walletAddress)
                        createInItem(entity, dataModel)?.let(list::add)
                }
                // The Out row is added when the current wallet is the record's sender walletKey,
                // again only for non-approval records. It takes token, amount and icon from the
                // record itself, and value2 uses the minus_s_s format with three decimals.
                if (!entity.approve && entity.walletKey == walletAddress) {
                    list.add(
                        //// если мы отправили на адрес транзакцию
                        HistoryTransaction.Out(
                            id = entity.id,
                            hash = entity.hash,
                            date = Date(entity.createTime).toDateLabel(),
                            time = entity.createTime,
                            networkCode = entity.networkCode,
                            tokenCode = entity.tokenCode,
                            isCancelled = entity.isError,
                            inProgress = !entity.isComplete,
                            iconUrl = entity.tokenIcon,
                            value1 = StringResArgs(R.string.out),
                            value2 = StringResArgs(
                                R.string.minus_s_s,
                                trimDecimalsDefault(entity.amount, decimals = 3),
                                entity.tokenCode
                            ),
                            value3 = when (entity.typeTransaction) {
                                // Input-type records name the first data entry's recipient with
                                // from_s. first() needs a non-empty transactionData; with an empty
                                // list it throws NoSuchElementException after the In loop has
                                // added nothing.
                                TransactionType.BRIDGE_INPUT,
                                TransactionType.INPUT -> StringResArgs(
                                    R.string.from_s,
                                    entity.transactionData.first().walletToValue
                                )
                                // SEND and SENT_TO_SELF share the to_s format with the first
                                // entry's walletToValue.
                                TransactionType.SENT_TO_SELF,
                                TransactionType.SEND -> StringResArgs(
                                    R.string.to_s,
                                    entity.transactionData.first().walletToValue
                                )
                                // Every other type maps to a fixed label with no argument, and
                                // both company withdraw types share company_withdraw. The when is
                                // an expression with no else, so it must list every
                                // TransactionType and a new enum value needs a label here.
                                TransactionType.CANCEL -> StringResArgs(R.string.cancel)
                                TransactionType.SWAP -> StringResArgs(R.string.swap)
                                TransactionType.BRIDGE -> StringResArgs(R.string.bridge)
                                TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE -> StringResArgs(R.string.add_employee)
                                TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE -> StringResArgs(R.string.edit_employee)
                                TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE -> StringResArgs(R.string.remove_employee_with_out_name)
                                TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE -> StringResArgs(R.string.add_bonus)
                                TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE -> StringResArgs(R.string.add_fine)
                                TransactionType.SALARY_EMPLOYER_COMPANY_CREATE -> StringResArgs(R.string.company_create)
                                TransactionType.SALARY_EMPLOYER_COMPANY_DELETE -> StringResArgs(R.string.company_delete)
                                TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT -> StringResArgs(R.string.company_deposit)
                                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW -> StringResArgs(R.string.company_withdraw)
                                TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL -> StringResArgs(R.string.company_withdraw)
                                TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS -> StringResArgs(R.string.company_change_address)
                                TransactionType.SALARY_RECEIVE -> StringResArgs(R.string.salary_receive)
                                TransactionType.WEB -> StringResArgs(R.string.web_transaction)
                                TransactionType.PAYMENT -> StringResArgs(R.string.payment)
                            },
                            value4 = StringResArgs(R.string.s, entity.networkCode)
                        )
                    )
                }
            }
            // Builds one Out row per Payroll entry without comparing addresses, naming the company
            // in value1 and its companyWallet in value3 with to_s. Amount and token come from the
            // record, not the entry, so two Payroll entries produce two rows with the same amount.
            // The logo is used only when it starts with "http"; a null logo or one such as
            // "logo.png" falls back to the record's tokenIcon.
            TransactionType.SALARY_RECEIVE -> {
                entity.transactionData.filterIsInstance<TransactionDataTo.Payroll>()
                    .forEach { dataModel ->
                        list.add(
                            HistoryTransaction.Out(
                                id = entity.id,
                                hash = entity.hash,
                                date = Date(entity.createTime).toDateLabel(),
                                time = entity.createTime,
                                networkCode = entity.networkCode,
                                tokenCode = entity.tokenCode,
                                isCancelled = entity.isError,
                                inProgress = !entity.isComplete,
                                iconUrl =
                                dataModel.companyLogo?.takeIf { it.startsWith("http") }
                                    ?: entity.tokenIcon,
                                value1 = StringResArgs(R.string.s, dataModel.companyName),
                                value2 = StringResArgs(
                                    R.string.minus_s_s,
                                    trimDecimalsDefault(entity.amount, decimals = 3),
                                    entity.tokenCode
                                ),
                                value3 = StringResArgs(R.string.to_s, dataModel.companyWallet),
                                value4 =
                                StringResArgs(R.string.s, entity.networkCode)
                            )
                        )
                    }
            }
            // These types pass every entry to createInItem with neither the approve flag nor the
            // wallet address checked. Cancel, Payroll and Payment entries are dropped by its null
            // result, so a CANCEL record whose only entry is a Cancel entry yields no rows.
            TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS,
            TransactionType.CANCEL,
            TransactionType.PAYMENT,
            TransactionType.WEB -> {
                entity.transactionData.forEach { dataModel ->
                    createInItem(entity, dataModel)?.let(list::add)
                }
            }
            else -> Unit
        }
        return list
    }

    /**
     * Builds the approval row from lastStatus: SUCCESS gives the approve label, FAILED gives the
     * cancelled label and isCancelled = true, and every other status gives the in-progress label.
     * Only CREATED and PENDING set inProgress, so any other status shows the in-progress label
     * with both flags false.
     */
    override fun generateApproveHistoryItem(
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        // An amount equal to BigDecimal.valueOf(Long.MAX_VALUE) shows the max_s label with the
        // token code instead of a number. Kotlin == on BigDecimal calls equals, which also
        // compares scale, so 9223372036854775807 matches but 9223372036854775807.00 does not.
        // Otherwise the amount is formatted with tokenPrice and two decimals. value3 picks one
        // swap label for ERC20 and the other for every other protocol, and value4 stays null.
        return HistoryTransaction.Approve(
            id = transaction.id,
            iconUrl = transaction.tokenIcon,
            hash = transaction.hash,
            tokenCode = transaction.tokenCode,
            networkCode = transaction.networkCode,
            date = Date(transaction.createTime).toDateLabel(),
            value1 = if (isSuccess)
                StringResArgs(R.string.approve)
            else if (isFailed)
                StringResArgs(R.string.transaction_approve_cancelled)
            else
                StringResArgs(R.string.transaction_approve_in_progress),
            value2 = if (transaction.amount == BigDecimal.valueOf(Long.MAX_VALUE))
                StringResArgs(R.string.max_s, transaction.tokenCode)
            else
                StringResArgs(
                    R.string.s_s,
                    trimDecimalsDefault(transaction.amount, transaction.tokenPrice, decimals = 2),
                    transaction.tokenCode
                ),
            value3 = if (transaction.typeProtocol == ProtocolType.ERC20)
                StringResArgs(R.string.swap_1inch)
            else
                StringResArgs(R.string.swap_sun_swap),
            value4 = null,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            time = transaction.createTime
        )
    }

    /**
     * Builds a generic Action row whose name is the caller's number, formatted through the s
     * resource. value2 is the record's transactionAddress, or the first entry's walletToValue when
     * that is null. With a null address and an empty transactionData it throws
     * NoSuchElementException. value1 is null and to is empty.
     */
    override fun generateBaseHistoryItem(
        transaction: TransactionDaoEntity,
        number: Int
    ): HistoryTransaction {
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        // Logo of the first Payroll entry, null when there is none. There is no "http" prefix test
        // here, so any non-null string becomes a UrlImageHolder.
        val companyLogo = transaction.transactionData.filterIsInstance<TransactionDataTo.Payroll>()
            .firstOrNull()?.companyLogo
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            operationIcon = when {
                // FAILED shows the error icon. Under SUCCESS, PAYMENT and WEB get fixed icons and
                // every other type gets the company logo, which stays null when no Payroll entry
                // carries one. Any other status shows the in-progress icon.
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> when (transaction.typeTransaction) {
                    TransactionType.PAYMENT -> ResourceImageHolder(R.drawable.ic_operation_history_send, R.color.button_image)
                    TransactionType.WEB -> ResourceImageHolder(R.drawable.ic_operation_history_approve)
                    else -> companyLogo?.let(::UrlImageHolder)
                }

                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.s, number),
            value2 = StringResArgs(
                R.string.s,
                transaction.transactionAddress ?: transaction.transactionData.first().walletToValue
            ),
            value3 = StringResArgs(R.string.s, transaction.networkName),
            value1 = null,
            tokenImgUrl = transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            to = emptyList()
        )
    }

    /**
     * Builds one Action row summarising a bridge from the record's network to the networks of its
     * Bridge entries. Amount and token come from the record. The to list carries one ActionData
     * per Bridge entry with its walletTo and networkCode, in entry order.
     */
    override fun generateBridgeHistoryItem(
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        val bridge = transaction.transactionData
            .filterIsInstance<TransactionDataTo.Bridge>()
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        // A single destination shows its code in upper case; otherwise the count is spelled out,
        // so three Bridge entries give "3 networks" and none gives "0 networks". value3 joins the
        // upper-cased source code and this text through s_to_s, and networkCode2 gets the same
        // string.
        val networkList = if (bridge.size == 1) {
            bridge.first().networkCode.uppercase()
        } else {
            "${bridge.size} networks"
        }
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            operationIcon = when {
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_bridge, R.color.button_image)
                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.bridge),
            value1 = StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(transaction.amount, transaction.tokenPrice, decimals = 2),
                transaction.tokenCode
            ),
            value3 = StringResArgs(R.string.s_to_s, transaction.networkCode.uppercase(), networkList),
            value2 = StringResArgs(R.string.s, transaction.tokenCode),
            tokenImgUrl = transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            networkCode2 = networkList,
            to = bridge.map { HistoryTransaction.Action.ActionData(it.walletTo, it.networkCode) }
        )
    }

    /**
     * Builds the row for a cancel transaction. operationIcon here is a raw drawable id rather than
     * an image holder: error on FAILED, cancel icon on SUCCESS, in-progress icon otherwise. The
     * nonce is read only when txInfo is TxInfo.Erc20; any other txInfo, or null, leaves it null.
     */
    override fun generateCancelItem(
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Cancel(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            networkName = transaction.networkName,
            networkIcon = transaction.networkIcon,
            operationIcon = if (isFailed)
                R.drawable.ic_error
            else if (isSuccess)
                R.drawable.ic_operation_history_cancel
            else
                R.drawable.ic_operation_in_progress,
            name = StringResArgs(R.string.cancel_transaction),
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            nonce = (transaction.txInfo as? TxInfo.Erc20)?.nonce
        )
    }

    /**
     * Builds the incoming Action row from the record's first Input entry, throwing
     * NoSuchElementException when there is none. value2 shows that entry's recipient. value1 shows
     * its amount, or the record's amount when the entry amount is null, formatted with tokenPrice
     * and two decimals.
     */
    override fun generateInputHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val input = transaction.transactionData
            .filterIsInstance<TransactionDataTo.Input>()
            .first()
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            operationIcon = when {
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_recive, R.color.button_image)
                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.input),
            value2 = StringResArgs(R.string.s, input.walletToValue),
            value3 = StringResArgs(R.string.s, transaction.networkName),
            value1 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(input.amount ?: transaction.amount, transaction.tokenPrice, decimals = 2),
                transaction.tokenCode
            ),
            tokenImgUrl = transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            to = emptyList()
        )
    }

    /**
     * Builds an incoming row for the wallet walletKey from the first entry addressed to it, and
     * first throws NoSuchElementException when no entry matches. value2 shows the record's sender
     * walletKey, not the recipient.
     */
    override fun generateInputItem(
        walletKey: String,
        transaction: TransactionDaoEntity
    ): HistoryTransaction {
        val dataTo = transaction.transactionData.first { it.walletToValue == walletKey }
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        // A Bridge entry supplies network code and network name, and Bridge or Swap entries supply
        // token code, token icon and amount; every other field comes from the record. Send and
        // Input entries fall back to the record amount when theirs is null, and Cancel, Payroll
        // and Payment entries are passed as BigDecimal.ZERO. Example: a Payroll entry addressed to
        // walletKey shows a zero amount with the record's token code. This builder formats with
        // three decimals and no tokenPrice.
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = dataTo.takeIf { it is TransactionDataTo.Bridge }
                ?.let { it as TransactionDataTo.Bridge }?.networkCode
                ?: transaction.networkCode,
            tokenCode = when (dataTo) {
                is TransactionDataTo.Bridge -> dataTo.tokenCode
                is TransactionDataTo.Swap -> dataTo.tokenCode
                else -> null
            } ?: transaction.tokenCode,
            operationIcon = when {
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_recive, R.color.button_image)
                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.input),
            value2 = StringResArgs(R.string.s, transaction.walletKey),
            value3 = StringResArgs(
                R.string.s, dataTo.takeIf { it is TransactionDataTo.Bridge }
                    ?.let { it as TransactionDataTo.Bridge }?.networkName
                    ?: transaction.networkName),
            value1 = StringResArgs(
                R.string.plus_s_s,
                trimDecimalsDefault(
                    when (dataTo) {
                        is TransactionDataTo.Bridge -> dataTo.amount
                        is TransactionDataTo.Send -> dataTo.amount ?: transaction.amount
                        is TransactionDataTo.Input -> dataTo.amount ?: transaction.amount
                        is TransactionDataTo.Swap -> dataTo.amount
                        else -> null
                    } ?: BigDecimal.ZERO,
                    decimals = 3
                ),
                when (dataTo) {
                    is TransactionDataTo.Bridge -> dataTo.tokenCode
                    is TransactionDataTo.Swap -> dataTo.tokenCode
                    else -> null
                } ?: transaction.tokenCode
            ),
            tokenImgUrl = when (dataTo) {
                is TransactionDataTo.Bridge -> dataTo.tokenIcon
                is TransactionDataTo.Swap -> dataTo.tokenIcon
                else -> null
            } ?: transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            to = emptyList()
        )
    }

    /**
     * Builds the outgoing Action row from the first Send entry, throwing NoSuchElementException
     * when there is none. The amount is the entry's, or the record's when that is null. It carries
     * a minus sign only once the record is complete; before that the unsigned s_s format is used.
     */
    override fun generateSendHistoryItem(transaction: TransactionDaoEntity): List<HistoryTransaction> {
        val outTransaction = transaction.transactionData
            .filterIsInstance<TransactionDataTo.Send>()
            .first()
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        val outHistory = HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            operationIcon = when {
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_send, R.color.button_image)
                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.send),
            value2 = StringResArgs(R.string.s, outTransaction.walletToValue),
            value3 = StringResArgs(R.string.s, transaction.networkName),
            value1 = StringResArgs(
                if (transaction.isComplete) R.string.minus_s_s else R.string.s_s,
                trimDecimalsDefault(outTransaction.amount ?: transaction.amount, transaction.tokenPrice, decimals = 2),
                transaction.tokenCode
            ),
            tokenImgUrl = transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            to = emptyList()
        )
        // When the recipient equals the sender walletKey, an extra Input row with add = true and a
        // plus sign is placed before the send row. A self-transfer therefore returns [input, send]
        // and any other send returns one row, with both rows sharing id and hash.
        return if (outTransaction.walletToValue == transaction.walletKey) {
            listOf(
                HistoryTransaction.Action(
                    id = transaction.id,
                    hash = transaction.hash,
                    date = Date(transaction.createTime).toDateLabel(),
                    time = transaction.createTime,
                    networkCode = transaction.networkCode,
                    tokenCode = transaction.tokenCode,
                    operationIcon = when {
                        isFailed -> ResourceImageHolder(R.drawable.ic_error)
                        isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_input, R.color.button_image)
                        else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
                    },
                    name = StringResArgs(R.string.input),
                    value2 = StringResArgs(R.string.s, outTransaction.walletToValue),
                    value3 = StringResArgs(R.string.s, transaction.networkName),
                    value1 = StringResArgs(
                        if (transaction.isComplete) R.string.plus_s_s else R.string.s_s,
                        trimDecimalsDefault(outTransaction.amount ?: transaction.amount, transaction.tokenPrice, decimals = 2),
                        transaction.tokenCode
                    ),
                    tokenImgUrl = transaction.tokenIcon,
                    add = true,
                    inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                            transaction.lastStatus == TransactionStatus.PENDING,
                    isCancelled = isFailed,
                    to = emptyList()
                ),
                outHistory
            )
        } else {
            listOf(outHistory)
        }
    }

    /**
     * Builds a single row for a transfer to oneself from the first Send or Input entry, which
     * supplies only the address in value2. It throws NoSuchElementException when no such entry
     * exists. The amount is always the record's, formatted with tokenPrice, two decimals and no
     * sign, whatever the completion state.
     */
    override fun generateSendToSelfHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val wallet = transaction.transactionData.first {
            it is TransactionDataTo.Send ||
            it is TransactionDataTo.Input
        }
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Action(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            operationIcon = when {
                isFailed -> ResourceImageHolder(R.drawable.ic_error)
                isSuccess -> ResourceImageHolder(R.drawable.ic_operation_history_send_to_self, R.color.button_image)
                else -> ResourceImageHolder(R.drawable.ic_operation_in_progress)
            },
            name = StringResArgs(R.string.sent_to_self),
            value2 = StringResArgs(R.string.s, wallet.walletToValue),
            value3 = StringResArgs(R.string.s, transaction.networkName),
            value1 = StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(transaction.amount, transaction.tokenPrice, decimals = 2),
                transaction.tokenCode
            ),
            tokenImgUrl = transaction.tokenIcon,
            add = false,
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
            to = emptyList()
        )
    }

    /**
     * Builds the swap row from the record's token and its first Swap entry, throwing
     * NoSuchElementException when that entry is missing. The two icons and the s_to_s label pair
     * the record's token with the entry's token. The amount shown is the record's, formatted with
     * tokenPrice and two decimals.
     */
    override fun generateSwapHistoryItem(transaction: TransactionDaoEntity): HistoryTransaction {
        val swap = transaction.transactionData
            .filterIsInstance<TransactionDataTo.Swap>()
            .first()
        val isSuccess = transaction.lastStatus == TransactionStatus.SUCCESS
        val isFailed = transaction.lastStatus == TransactionStatus.FAILED
        return HistoryTransaction.Swap(
            id = transaction.id,
            hash = transaction.hash,
            date = Date(transaction.createTime).toDateLabel(),
            time = transaction.createTime,
            networkCode = transaction.networkCode,
            tokenCode = transaction.tokenCode,
            iconUrl1 = transaction.tokenIcon,
            iconUrl2 = swap.tokenIcon,
            operationIcon = when {
                // Only a failed or unfinished swap gets a status icon; SUCCESS passes null as
                // operationIcon, whereas the Action builders pass a success icon.
                isFailed -> R.drawable.ic_error
                isSuccess -> null
                else -> R.drawable.ic_operation_in_progress
            },
            value1 = StringResArgs(R.string.swap),
            value2 = StringResArgs(
                R.string.s_s,
                trimDecimalsDefault(transaction.amount, transaction.tokenPrice, decimals = 2),
                transaction.tokenCode
            ),
            value3 = StringResArgs(R.string.s_to_s, transaction.tokenCode, swap.tokenCode),
            value4 = StringResArgs(R.string.s, transaction.networkName),
            inProgress = transaction.lastStatus == TransactionStatus.CREATED ||
                    transaction.lastStatus == TransactionStatus.PENDING,
            isCancelled = isFailed,
        )
    }
}
