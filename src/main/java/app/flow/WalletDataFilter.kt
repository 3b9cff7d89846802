/*
 * Stateless helpers that turn wallet, bridge, approval and payroll data into the values that flows
 * emit: validity flags, filtered token and network lists, per-token sums and lookups. The class
 * holds no fields, so every method reads only its parameters and calls can come in any order.
 * Three suspend methods forward results into a FlowCollector. Tokens are matched to bridge tokens
 * with isSameAddress, balance networks to bridge networks by type and chainId, and payroll tokens
 * by comparing addresses without regard to case.
 */
package app.flow

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.type.ChainMode
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayrollEmployeeHistoryItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employerEmployeeDetails.PayrollEmployerEmployeeDetailsData
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.ui.fragment.transaction.approve.ApproveData
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.usecases.bridge.OrderPreviewDataGet
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import app.util.isGreaterThan
import app.util.isGreaterThanOrEqual
import app.util.isLessThanOrEqual
import app.util.isSameAddress
import app.util.toBigDecimalIgnoringSpaces
import kotlinx.coroutines.flow.emitAll
import java.math.BigDecimal

class WalletDataFilter {
    /**
     * Emits true if at least one element is true; an empty array emits false.
     */
    suspend fun emitAnyTrue(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>,
        values: Array<Boolean>
    ) {
        collector.emit(values.any { it })
    }

    suspend fun emitTargets(
        collector: kotlinx.coroutines.flow.FlowCollector<List<OrderPreviewTarget>>,
        targets: Array<OrderPreviewTarget?>
    ) {
        // Drops null entries and keeps the order of the rest.
        collector.emit(targets.filterNotNull())
    }

    suspend fun emitAllFlows(
        collector: kotlinx.coroutines.flow.FlowCollector<Any>,
        flow: kotlinx.coroutines.flow.Flow<Any>
    ) {
        // Suspends until the given flow completes, re-emitting each of its values downstream.
        collector.emitAll(flow)
    }

    /**
     * Valid only when the text parses, is not zero and does not exceed the token balance. A null
     * token or balance gives false. For example, with a balance of 5, "5" is valid, "0" is not and
     * "6" is not.
     */
    fun isAmountValid(tokenDetail: BalanceTokenEntity?, amountText: String): Boolean {
        val amount = amountText.toBigDecimalIgnoringSpaces()
        if (amount == null) return false
        if (amount.compareTo(BigDecimal.ZERO) == 0) return false
        return tokenDetail?.tokenBalance?.isGreaterThanOrEqual(amount) == true
    }

    fun isAmountPositive(token: BalanceTokenEntity?, amountText: String): Boolean {
        if (token == null) return false
        // BigDecimal.compareTo returns -1, 0 or 1, so this is true only for a strictly positive
        // amount. The balance is not checked here, only that a token exists.
        return amountText.toBigDecimalIgnoringSpaces()?.compareTo(BigDecimal.ZERO) == 1
    }

    fun findBridgeTokens(
        network: BalanceNetworkEntity?,
        bridgeNetworks: List<BridgeNetworkEntity>
    ): List<BalanceTokenEntity> {
        if (network == null) return emptyList()
        // Bridge data is looked up through the network's type and chainId, not its id.
        val bridgeNetwork = findBridgeNetwork(network, bridgeNetworks)
        // only bridge tokens that have at least one route
        val bridgeTokens = bridgeNetwork?.tokens
            ?.filter { it.routes.isNotEmpty() }
            .orEmpty()

        // Keeps the order of network.tokens. The result is empty when no bridge network matches or
        // none of its tokens has a route.
        return network.tokens.filter { token ->
            bridgeTokens.any { token.address.isSameAddress(it.address) }
        }
    }

    fun findNetworkOfToken(
        token: BalanceTokenEntity?,
        networks: List<BalanceNetworkEntity>
    ): BalanceNetworkEntity? {
        return networks.find { it.id == token?.networkId }
    }

    fun findBridgeToken(
        token: BalanceTokenEntity?,
        bridgeNetwork: BridgeNetworkEntity?
    ): BridgeTokenEntity? {
        if (token == null || bridgeNetwork == null) return null
        // Also null when the bridge network carries no token list or no token shares the address.
        return bridgeNetwork.tokens?.find { token.address.isSameAddress(it.address) }
    }

    fun findNetworksBySymbol(
        networks: List<BalanceNetworkEntity>,
        token: BalanceTokenEntity?
    ): List<BalanceNetworkEntity> {
        // Symbols are compared exactly, so the match is case-sensitive.
        val symbol = token?.symbol ?: return emptyList()
        return networks.filter { network ->
            network.tokens.any { it.symbol == symbol }
        }
    }

    fun findTokensBySymbol(
        network: BalanceNetworkEntity?,
        selectedToken: BalanceTokenEntity?
    ): List<BalanceTokenEntity> {
        val selectedSymbol = selectedToken?.symbol ?: return emptyList()
        return network?.tokens?.filter { it.symbol == selectedSymbol } ?: emptyList()
    }

    fun isModeEnabled(
        network: BridgeNetworkEntity,
        directEnoughBalance: Boolean?
    ): Boolean {
        // Under BOTH, a known direct balance decides the result. Otherwise every mode except
        // INDIRECT is enabled. For example, BOTH with false gives false, BOTH with null gives
        // true, and INDIRECT gives false.
        return if (network.mode == ChainMode.BOTH && directEnoughBalance != null) {
            directEnoughBalance
        } else {
            network.mode != ChainMode.INDIRECT
        }
    }

    fun buildOrderPreview(
        network: BridgeNetworkEntity,
        allTargets: List<OrderPreviewTarget>
    ): OrderPreviewDataGet? {
        // all targets must share a single source token
        val distinctSources = allTargets
            .map { it.sourceBridgeToken.address + it.sourceBridgeToken.chain }
            .distinct()
            .takeIf { it.size == 1 }
            ?: return null

        // Taking the first target's source is valid because the check above proved all sources
        // equal.
        val source = allTargets.firstOrNull()?.sourceBridgeToken ?: return null
        val targets = allTargets.takeIf { it.isNotEmpty() } ?: return null
        return OrderPreviewDataGet(source, network, targets)
    }

    fun chooseNetwork(network: BalanceNetworkEntity?, latest: BalanceNetworkEntity?): BalanceNetworkEntity? {
        // The latest value wins whenever it is non-null.
        return latest ?: network
    }

    fun chooseToken(token: BalanceTokenEntity?, fallback: BalanceTokenEntity?): BalanceTokenEntity? {
        return token ?: fallback
    }

    fun findNativeNetworkToken(
        token: BalanceTokenEntity?,
        networks: List<BalanceNetworkEntity>
    ): Boolean {
        // Addresses are compared with plain equality, unlike the isSameAddress matching elsewhere.
        // With a null token and no matching network, both sides are null and the result is true.
        val targetNetwork = networks.find { it.id == token?.networkId }
        return targetNetwork?.nativeToken?.address == token?.address
    }

    fun isLimitValid(
        approveLimit: ApproveLimit?,
        amount: String
    ): Boolean {
        // Only a Custom limit needs a positive amount. Any other limit, or null, passes. Parsing
        // here uses toBigDecimalOrNull, so spaces are not stripped as they are in isAmountValid.
        return if (approveLimit is ApproveLimit.Custom) {
            val amountValue = amount.toBigDecimalOrNull()
            if (amountValue != null) {
                amountValue.isGreaterThan(BigDecimal.ZERO)
            } else {
                false
            }
        } else {
            true
        }
    }

    fun findTransactionStatus(
        approves: ApproveData?,
        transactions: List<TransactionDaoEntity>
    ): Boolean? {
        val transactionId = approves?.transaction?.id
        // Null when there is no approval, no transaction id or no matching stored transaction.
        return transactions.find { it.id == transactionId }?.isComplete
    }

    fun findTransactionError(
        approves: ApproveData?,
        transactions: List<TransactionDaoEntity>
    ): Boolean? {
        val transactionId = approves?.transaction?.id
        val transaction = transactions.find { it.id == transactionId }
        // takeIf turns false into null, so the result is either true or null.
        return transaction?.isError?.takeIf { it }
    }

    fun findBridgeNetwork(
        network: BalanceNetworkEntity?,
        bridgeNetworks: List<BridgeNetworkEntity>
    ): BridgeNetworkEntity? {
        if (network == null) return null
        // Returns the first bridge network with the same type and chainId.
        return bridgeNetworks.find {
            network.type == it.type && network.chainId == it.chainId
        }
    }

    /**
     * Overload for payroll: the salary must not exceed the amount, and a null amount counts as
     * zero. For example, salary 10 with amount null compares 10 <= 0 and gives false.
     */
    fun isAmountValid(amount: BigDecimal?, salaryAmount: BigDecimal?): Boolean {
        if (salaryAmount == null) return false
        val safeAmount = amount ?: BigDecimal.ZERO
        return salaryAmount.isLessThanOrEqual(safeAmount)
    }

    fun sumTokenSalary(
        companiesInfo: EmployerCompanyItem?,
        token: BalanceTokenEntity?
    ): BigDecimal? {
        if (token == null || companiesInfo == null) return null
        // Adds salaryOfDay for employees paid in this token, matching addresses case-insensitively
        // from a zero start. For example, 3 and 4 sum to 7. A zero total, or a null employee list,
        // gives null.
        return companiesInfo.employeesInfo
            ?.filter { it.token?.address.equals(token.address, true) }
            ?.fold(0L.toBigDecimal()) { acc, currentToken -> acc + currentToken.salaryOfDay }
            ?.takeIf { it.isGreaterThan(BigDecimal.ZERO) }
    }

    fun sumTokenPending(
        companiesInfo: EmployerCompanyItem?,
        token: BalanceTokenEntity?
    ): BigDecimal? {
        if (token == null || companiesInfo == null) return null
        // Same summing as the salary total, applied to pending amounts. A zero total also becomes
        // null.
        return companiesInfo.employeesInfo
            ?.filter { it.token?.address.equals(token.address, true) }
            ?.fold(0L.toBigDecimal()) { acc, currentToken -> acc + currentToken.pending }
            ?.takeIf { it.isGreaterThan(BigDecimal.ZERO) }
    }

    fun mapTokensByAddress(
        companyItem: EmployerCompanyItem?,
        transactionList: List<PayrollEmployeeHistoryItem>
    ): List<BalanceTokenEntity> {
        val networkTokens = companyItem?.network?.tokens ?: return emptyList()
        // Unique history addresses keep their first-seen order. Each resolves to the first network
        // token whose address contains it, ignoring case. Addresses with no such token are
        // dropped.
        return transactionList
            .mapNotNull { it.token?.address }
            .distinct()
            .mapNotNull { networkTokens.find { nToken -> nToken.address.contains(it, true) } }
    }

    fun mapRecipients(
        companyItem: EmployerCompanyItem?,
        transactionList: List<PayrollEmployeeHistoryItem>
    ): List<String> {
        // Duplicates are removed by address before mapping. Two distinct addresses can still yield
        // the same name. An address with no known employee is returned as is.
        return transactionList
            .mapNotNull { it.data.employee }
            .distinct()
            .map { employeeAddress ->
                companyItem?.employeesInfo?.firstOrNull {
                    it.employee?.address == employeeAddress
                }?.employee?.name ?: employeeAddress
            }
    }

    fun otherEmployeeAddresses(
        companyItem: EmployerCompanyItem?,
        selectedEmployee: EmployeeItem?
    ): List<String> {
        val employeesInfo = companyItem?.employeesInfo ?: return emptyList()
        // Removes only entries equal to the selected address. With no selection, every known
        // address is kept.
        return employeesInfo
            .mapNotNull { it.employee?.address }
            .filter { it != selectedEmployee?.employee?.address }
    }

    fun pairDetailsWithCompany(
        data: PayrollEmployerEmployeeDetailsData?,
        companyItem: EmployerCompanyItem?
    ): Pair<PayrollEmployerEmployeeDetailsData?, EmployerCompanyItem?> {
        return Pair(data, companyItem)
    }

    fun findEmployeeByAddress(
        companyItem: EmployerCompanyItem?,
        address: String?
    ): EmployeeItem? {
        // Address comparison is exact and case-sensitive, unlike the token matching above, and
        // returns the first match.
        return companyItem?.employeesInfo?.find { it.employee?.address == address }
    }
}
