/*
 * Stores one payroll employer history entry locally as an ERC-20 transaction record, then opens
 * the transaction details screen for its hash. save() takes the hash from the history entry. It
 * reads the company and its payroll from the employer manager's current flow value and picks the
 * matching token from the company's network. It returns early if a stored copy already exists.
 * Otherwise it fetches gas info over RPC, builds one TransactionDaoEntity and saves it. The entry
 * is cast to HistoryTransaction.Employer at each use, so save() expects that subtype.
 */
package app.history

import app.error2.StringResException
import app.platform.NavigationHelper
import app.util.isSameAddress
import com.veltero.app.network.entity.gas.TxInfo
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionDataTo
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType
import com.veltero.app.ui.fragment.payroll.employerHistory.PayrollEmployerHistoryViewModel
import com.veltero.wallet.app.R
import io.grpc.netty.AppUtils.Companion.fromWeiBigInteger
import java.math.BigDecimal
import java.util.UUID

class EmployerTransactionSaver(
    private val transaction: HistoryTransaction,
    private val viewModel: PayrollEmployerHistoryViewModel
) {

    suspend fun save() {

        // A missing hash, company or payroll each stops the save with a StringResException
        // carrying the matching message resource, before anything is read from the network or
        // stored.
        val hash = transaction.hash ?: throw StringResException(
            R.string.error_transaction_hash
        )

        val company = viewModel.payrollEmployerManager.companyItemFlow.value ?: throw StringResException(
            R.string.error_company
        )

        val payroll = company.company ?: throw StringResException(
            R.string.error_company
        )

        // The employer address is used both as the wallet key for the stored-copy lookup and as
        // the sender written into the new entity.
        val creator = payroll.employerAddress

        // Matches by isSameAddress against the entry's token address. When no network token
        // matches, token is null and the entity's token fields fall back to empty strings and zero
        // price.
        val token = company.network.tokens.firstOrNull {
            it.address.isSameAddress((transaction as HistoryTransaction.Employer).tokenAddress)
        }

        // The local lookup runs before the RPC call, so a transaction already saved costs no
        // network request.
        val transactionSaved = viewModel.erc20.getTransaction(
            walletAddress = creator,
            hash = hash
        )

        // Already stored locally: open the details right away
        if (transactionSaved != null) {
            NavigationHelper.navigate(viewModel, R.id.action_global_transactionDetailsFragment, hash)
            return
        }

        // The result is cast to TxInfo.Erc20, because the entity is always created with
        // ProtocolType.ERC20.
        val info = viewModel.erc20.getTransactionTxInfo(company.network.rpcs, hash) as TxInfo.Erc20

        // The entity's amount comes from the entry's wei string, using the token's decimals or 18
        // when no token matched. A missing or unparsable string gives a zero amount and a null raw
        // value. The status is always SUCCESS.
        val entity = TransactionDaoEntity(
            UUID.randomUUID().toString(),
            hash,
            creator,
            null,
            ProtocolType.ERC20,
            when ((transaction as HistoryTransaction.Employer).payType) {
                // PAY, AUTOPAY and UNDEFINED all map to SALARY_RECEIVE. TRANSFER maps to the
                // company deposit type.
                PayType.PAY -> TransactionType.SALARY_RECEIVE
                PayType.BONUS -> TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE
                PayType.FINE -> TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE
                PayType.WITHDRAW -> TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW
                PayType.TRANSFER -> TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT
                PayType.AUTOPAY -> TransactionType.SALARY_RECEIVE
                PayType.UNDEFINED -> TransactionType.SALARY_RECEIVE
            },
            "0x1",
            transaction.time,
            transaction.time,
            TransactionStatus.SUCCESS,
            false,

            company.network.rpcs,
            company.network.name,
            company.network.id,
            company.network.networkExplorer,
            company.network.imageUrl,
            company.network.chainId,

            token?.name ?: "",
            token?.symbol ?: "",
            token?.imageUrl ?: "",
            token?.address ?: "",
            token?.price ?: BigDecimal.ZERO,

            company.network.nativeToken.name,
            company.network.nativeToken.symbol,
            company.network.nativeToken.price,
            company.network.nativeToken.imageUrl ?: "",
            company.network.nativeToken.address,

            (transaction as HistoryTransaction.Employer).amountInWei?.toBigIntegerOrNull()?.let { fromWeiBigInteger(token?.decimals ?: 18, it) } ?: BigDecimal.ZERO,
            (transaction as HistoryTransaction.Employer).amountInWei?.toBigIntegerOrNull(),
            info,
            listOf(
                TransactionDataTo.Payroll(
                    payroll.name ?: "",
                    payroll.iconUrl ?: "\uD83D\uDCBC",
                    payroll.contractAddress ?: ""
                )
            )
        )

        // The entity is saved before navigating, so the details screen can find it by the hash
        // passed here, just as in the early-return branch.
        viewModel.transactionUseCases.saveEntity(entity)

        NavigationHelper.navigate(viewModel, R.id.action_global_transactionDetailsFragment, hash)
    }

}
