/*
 * Pure helpers that the screens' flow combiners call to turn the latest network, token, wallet,
 * order and transaction values into what the UI needs: list items, a chosen network or token, a
 * change flag or a formatted fee. Most selectors follow the same order: an already chosen value
 * (the parameter named nullable) wins, then a lookup by the id carried in the screen's extra or
 * order, and null when neither resolves. The class keeps no state, so calls can come in any order.
 * Only resolveAllowance suspends and calls into the view model.
 */
package app.factory

import com.veltero.app.network.entity.bridge.BridgeNetworkEntity
import com.veltero.app.network.entity.bridge.BridgeTokenEntity
import com.veltero.app.network.entity.bridge.BridgeTokenRoutes
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.custom.BalanceTokenEntity
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayOrderDataEntity
import com.veltero.app.network.entity.pay.PayProductEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.room.entities.TransactionType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.fragment.general.home.PercentChangeType
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.transaction.bridge.BridgeExtra
import com.veltero.app.ui.fragment.transaction.send.SendExtra
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateViewModel
import com.veltero.app.ui.fragment.transaction.swap.SwapExtra
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.AnswerItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.CurrentStep
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepItem
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.StepType
import com.veltero.app.usecases.bridge.OrderPreviewTarget
import app.util.trimDecimalsDefault
import app.util.formatTwoDecimals
import app.util.isSameAddress
import app.util.normalized
import app.util.multiplyOrZero
import homeloading.HomeLoadingItem
import io.grpc.netty.AppUtils
import java.math.BigDecimal
import kotlin.coroutines.cancellation.CancellationException
import walletloading.WalletActionsLoadingItem

/**
 * Bodies of the flow combiners used by the home, wallet, pay, payroll, bridge, send and swap screens.
 */
class TransactionFlowCoroutine {

    /**
     * Keeps networks that hold at least one token and whose id is in networkIds. distinctBy keeps
     * the first entry seen for each id. The result is sorted by id as a string, so "10" comes
     * before "2". percentChangeType is not read here.
     */
    fun buildHomeItems(
        networks: List<BalanceNetworkEntity>,
        networkIds: List<String>,
        percentChangeType: PercentChangeType,
    ): List<Any> {
        val items: List<Any> = networks.asSequence()
            .filter { it.tokens.isNotEmpty() }
            .distinctBy { it.id }
            .filter { it.id in networkIds }
            .sortedWith(compareBy<BalanceNetworkEntity> { it.id })
            .toList()
        // Nothing to show yet: fill the list with loading placeholders
        if (items.isEmpty()) {
            // The same HomeLoadingItem object is repeated nine times.
            return List(9) { HomeLoadingItem }
        }
        return items
    }

    /**
     * Always returns first and second, nulls included, and appends third only when it is non-null,
     * so the list has two or three entries; for (a, null, null) it is [a, null].
     */
    fun buildAllowanceStates(first: Any?, second: Any?, third: Any?): List<Any?> {
        val states = arrayListOf(first, second)
        if (third != null) {
            states.add(third)
        }
        return states
    }

    /**
     * Returns the loading item until both the network and a non-empty bridge list are known. Only
     * then is a WalletMainActionsItem built, with the swap flag taken from the network.
     */
    fun buildWalletActions(
        actions: List<BalanceNetworkEntity>,
        network: BalanceNetworkEntity?,
        bridgeNetworks: List<BridgeNetworkEntity>,
    ): Any {
        network ?: return WalletActionsLoadingItem
        val bridges = bridgeNetworks.takeIf { it.isNotEmpty() } ?: return WalletActionsLoadingItem
        // The bridge entry matching the network's type and chainId counts as routed when any of
        // its tokens has at least one route; no matching entry or no routes gives false.
        val hasBridgeRoutes = bridges.firstOrNull {
            it.type == network.type && it.chainId == network.chainId
        }?.tokens?.flatMap { it.routes }?.isNotEmpty() == true
        // A network without id keeps the bridge action enabled
        val bridgeEnabled = network.id == "" || hasBridgeRoutes
        return WalletMainActionsItem(actions, network.swapEnabled, bridgeEnabled)
    }

    /**
     * Ids that do not parse as decimals become null rather than throwing: "12" gives 12 and "abc"
     * gives null. networkTokenId is passed through as text.
     */
    fun prepareProduct(networkTokenId: String, tokenTokenId: String, productId: String): PayProductEntity {
        return PayProductEntity(networkTokenId, tokenTokenId.toBigDecimalOrNull(), productId.toBigDecimalOrNull())
    }

    /**
     * Finds the order's target network and token by code, then collects the token's payment source
     * network ids once each and resolves them to networks in that id order. Only networks whose
     * kind equals the wallet protocol's title are kept. A missing order, network or token at any
     * step yields an empty list.
     */
    fun findPaymentSourceNetworks(
        wallet: WalletDataEntity?,
        networks: List<PayNetworkEntity>,
        order: PayOrderDataEntity?,
    ): List<PayNetworkEntity> {
        val targetNetwork = networks.firstOrNull { it.code == order?.order?.targetNetworkId }
        val targetToken = targetNetwork?.tokens?.firstOrNull { it.code == order?.order?.targetTokenId }
        return targetToken?.paymentSources?.map { it.sourceNetworkId }?.distinct()?.mapNotNull { sourceId ->
            networks.firstOrNull { it.code == sourceId }
        }?.filter { it.kind == wallet?.protocolType?.title } ?: emptyList()
    }

    /**
     * An explicitly chosen network wins. Otherwise the order's target network code is tried. If
     * that code is absent or matches nothing, the result is the first network that lists the
     * target token code.
     */
    fun findPayNetwork(network: List<PayNetworkEntity>, order: PayOrderDataEntity?, nullable: PayNetworkEntity?): PayNetworkEntity? {
        return nullable ?: order?.order?.targetNetworkId?.let { networkId ->
            network.firstOrNull { item -> networkId == item.code }
        } ?: order?.order?.targetTokenId?.let { tokenId ->
            network.firstOrNull { item ->
                item.tokens.firstOrNull { it.code == tokenId } != null
            }
        }
    }

    /**
     * Falls back from the chosen token to the order's target token in this network, then to the
     * network's first token. A network that has tokens therefore never yields null here.
     */
    fun findPayToken(network: PayNetworkEntity?, order: PayOrderDataEntity?, nullable: PayTokenEntity?): PayTokenEntity? {
        return nullable ?: order?.order?.targetTokenId?.let { tokenId ->
            network?.tokens?.firstOrNull { item -> tokenId == item.code }
        } ?: network?.tokens?.firstOrNull()
    }

    /**
     * A current selection always wins. Otherwise the saved wallet is returned only if its id is
     * still among the loaded wallets. Before the wallets load (null), the result is null.
     */
    fun resolveSelectedWallet(
        selected: WalletDataEntity?,
        saved: WalletDataEntity?,
        wallets: List<WalletDataEntity>?,
    ): WalletDataEntity? {
        if (selected != null) return selected
        wallets ?: return null
        return if (wallets.map { it.id }.contains(saved?.id)) saved else null
    }

    /**
     * Reports a change only when both new values exist: either a different network code, or the
     * same network code with a different token code.
     */
    fun isPayTerminalChanged(item: PayTerminalItem?, network: PayNetworkEntity?, token: PayTokenEntity?): Boolean {
        if (network == null || token == null) return false
        return if (network.code == item?.network?.code) {
            token.code != item?.token?.code
        } else {
            true
        }
    }

    /**
     * A missing entity or field counts as an empty string, so a null entity with both inputs empty
     * is unchanged. The phone input is compared with the Telegram field.
     */
    fun isNotificationChanged(entity: EmployerCompanyEntity?, email: String, phone: String): Boolean {
        return entity?.notificationEmail.orEmpty() != email ||
                entity?.notificationTelegram.orEmpty() != phone
    }

    /**
     * Finds the network whose id matches the item's network id and, in it, the token whose address
     * equals the asset's address, ignoring case. The returned entity comes from the network list,
     * not the asset passed in.
     */
    fun filterBalanceTokenByAddress(vo: EmployerCompanyItem?, asset: BalanceTokenEntity?, network: List<BalanceNetworkEntity>): BalanceTokenEntity? {
        if (asset == null) return null
        return network.firstOrNull {
            it.id == vo?.network?.id
        }?.tokens?.firstOrNull {
            it.address.equals(
                asset.address,
                true
            )
        }
    }

    /**
     * Keeps networks of the given protocol type that have a bridge entry with the same type and
     * chainId whose tokens carry at least one route in total. The fold collects routes only to
     * test for emptiness, and the original order is kept.
     */
    fun filterBridgeNetworksByProtocol(protocolType: ProtocolType?, network: List<BalanceNetworkEntity>, item: List<BridgeNetworkEntity>): List<BalanceNetworkEntity> {
        return network.filter {
            it.type == protocolType
        }.fold(mutableListOf<BalanceNetworkEntity>()) { acc, model ->
            val bridgeTokens = item.firstOrNull { item ->
                model.type == item.type && model.chainId == item.chainId
            }?.tokens?.fold(mutableListOf<BridgeTokenRoutes>()) { item, item1 ->
                item.addAll(item1.routes)
                return@fold item
            }
            if (!bridgeTokens.isNullOrEmpty()) {
                acc.add(model)
            }
            return@fold acc
        }
    }

    /**
     * All three inputs are required. The route is searched on tokenTo's routes, with the network
     * code as target and tokenFrom's code as target token; without such a route there is no
     * preview target. The route minimum is converted with tokenFrom's decimals, and the flag
     * passed is true for non-native tokens.
     */
    fun findBridgeTarget(network: BridgeNetworkEntity?, tokenFrom: BridgeTokenEntity?, tokenTo: BridgeTokenEntity?): OrderPreviewTarget? {
        network ?: return null
        tokenTo ?: return null
        tokenFrom ?: return null

        val targetRoute = tokenTo.routes.firstOrNull {
            it.target == network.code && it.targetToken == tokenFrom.code
        } ?: return null

        return OrderPreviewTarget(
            tokenTo,
            network.code,
            tokenFrom,
            AppUtils.fromWeiBigInteger(tokenFrom.decimals, targetRoute.min),
            !tokenFrom.isNative,
            "",
            null,
        )
    }

    /**
     * A chosen network wins. Otherwise the result is the network whose id equals the extra's
     * networkIdFrom, or null.
     */
    fun findExtraNetwork(vo: BridgeExtra?, network: List<BalanceNetworkEntity>, nullable: BalanceNetworkEntity?): BalanceNetworkEntity? {
        return nullable ?: vo?.let {
            network.firstOrNull { item -> item.id == it.networkIdFrom }
        }
    }

    /**
     * Returns, in first-seen order, one network per distinct route target of the token. Targets
     * absent from contentBridge are skipped, and so is the selected network's code when one is
     * selected. No token or no routes gives an empty list.
     */
    fun buildBridgeNetworks(
        contentBridge: List<BridgeNetworkEntity>,
        token: BridgeTokenEntity?,
        selected: BridgeNetworkEntity?,
    ): List<BridgeNetworkEntity> {
        return token?.routes?.map {
            it.target
        }?.distinct()?.mapNotNull { target ->
            val available = if (selected != null) {
                contentBridge.filter { it.code != selected.code }
            } else {
                contentBridge
            }
            available.firstOrNull { target == it.code }
        }.orEmpty()
    }

    /**
     * Chosen network first, else a lookup by the extra's network id. A null extra or id gives
     * null.
     */
    fun findSendNetwork(vo: SendExtra?, network: List<BalanceNetworkEntity>, nullable: BalanceNetworkEntity?): BalanceNetworkEntity? {
        if (nullable != null) return nullable

        val networkId = vo?.networkId ?: return null

        return network.firstOrNull { item ->
            item.id == networkId
        }
    }

    /**
     * A network with exactly one token returns that token whatever the extra's address is.
     * Otherwise the address must match exactly, case included, unlike the swap lookups, which go
     * through isSameAddress.
     */
    fun findSendToken(vo: SendExtra?, netWork: BalanceNetworkEntity?, nullable: BalanceTokenEntity?): BalanceTokenEntity? {
        if (nullable != null) {
            return nullable
        }
        val network = netWork ?: return null
        vo ?: return null

        return if (network.tokens.size == 1) {
            network.tokens.first()
        } else {
            network.tokens.firstOrNull { item ->
                item.address == vo.tokenAddress
            }
        }
    }

    /**
     * Multiplies the price, converted by AppUtils.toWeiBigInteger with 9 as its first argument, by
     * the integer gas amount. It then converts the product back with the fee token's decimals.
     * Without gas data the result is empty.
     */
    fun formatGasFee(price: String, amount: String, gas: ChangeErcGasData?): String {
        var tokenFee = ""
        gas?.let { data ->
            if (price.isNotEmpty() && amount.isNotEmpty()) {
                // Blank price or amount leaves the fee empty. toBigInteger throws
                // NumberFormatException on a non-integer amount, and the !! throws if toWeiBigInteger returns
                // null.
                val amountGas = AppUtils.toWeiBigInteger(9, price)!!.multiply(amount.toBigInteger())
                // trimDecimalsDefault receives the token price and 2. The text is the trimmed
                // amount, a space and the token symbol.
                tokenFee = "${AppUtils.fromWeiBigInteger(data.token.decimals, amountGas).trimDecimalsDefault(data.token.price, 2)} ${data.token.symbol}"
            }
        }
        return tokenFee
    }

    /**
     * Computes the same product as formatGasFee, then multiplies it by the token price through
     * multiplyOrZero, formats it with formatTwoDecimals and prefixes a dollar sign. The same
     * empty-input cases and exceptions apply.
     */
    fun formatGasFeeUsd(price: String, amount: String, gas: ChangeErcGasData?): String {
        var usdFee = ""
        gas?.let { data ->
            if (price.isNotEmpty() && amount.isNotEmpty()) {
                val amountGas = AppUtils.toWeiBigInteger(9, price)!!.multiply(amount.toBigInteger())
                usdFee = "$".plus(AppUtils.fromWeiBigInteger(data.token.decimals, amountGas).multiplyOrZero(data.token.price).formatTwoDecimals())
            }
        }
        return usdFee
    }

    /**
     * True when some non-final swap transaction has the network's chain id and the token's
     * address. A null network makes the chain id comparison run against null.
     */
    fun hasSwapTransaction(transactions: List<TransactionDaoEntity>, network: BalanceNetworkEntity?, token: BalanceTokenEntity?): Boolean {
        return transactions.filter {
            it.typeTransaction == TransactionType.SWAP &&
                    !it.isFinal()

        }.any {
            it.networkChainId == network?.chainId && it.tokenAddress.isSameAddress(token?.address)
        }
    }

    /**
     * Same order as findSendNetwork: the chosen network, then the extra's network id.
     */
    fun findSwapNetwork(vo: SwapExtra?, network: List<BalanceNetworkEntity>, nullable: BalanceNetworkEntity?): BalanceNetworkEntity? {
        if (nullable != null) {
            return nullable
        }
        vo ?: return null

        val networkId = vo.networkId ?: return null

        return network.firstOrNull { item ->
            item.id == networkId
        }
    }

    /**
     * The swapEnabled check applies to a chosen token too, so a chosen token that cannot swap
     * yields null. The return inside the inline let exits the whole function with null when the
     * extra has no source address.
     */
    fun findSwapTokenFrom(vo: SwapExtra?, network: BalanceNetworkEntity?, nullable: BalanceTokenEntity?): BalanceTokenEntity? {
        return nullable ?: vo?.let {
            val address = vo.tokenAddressFrom ?: return null
            network?.tokens?.firstOrNull { item -> item.address.isSameAddress(address) }
        }?.takeIf { it.swapEnabled }
    }

    /**
     * Mirrors findSwapTokenFrom, using the extra's target address.
     */
    fun findSwapTokenTo(vo: SwapExtra?, network: BalanceNetworkEntity?, nullable: BalanceTokenEntity?): BalanceTokenEntity? {
        return nullable ?: vo?.let {
            val address = vo.tokenAddressTo ?: return null
            network?.tokens?.firstOrNull { item -> item.address.isSameAddress(address) }
        }?.takeIf { it.swapEnabled }
    }

    /**
     * Builds four steps. Steps before the current one succeed and steps after it are empty. The
     * current step stays current until an answer arrives, then becomes success or error depending
     * on whether the matching valid answer is marked correct. For step 1 with a wrong answer the
     * result is SUCCESS, ERROR, NONE, NONE.
     */
    fun buildStepItems(
        currentStep: CurrentStep,
        answerStep: Pair<*, *>?,
        validAnswers: List<AnswerItem>
    ): List<StepItem> {
        return (0 until 4).map { i ->
            val type = when {
                i < currentStep.step -> StepType.SUCCESS
                i > currentStep.step -> StepType.NONE
                answerStep != null -> {
                    // answerStep.second is cast to AnswerItem, so a pair holding anything else
                    // throws ClassCastException. An answer text with no valid entry counts as an
                    // error.
                    if (validAnswers.firstOrNull { it.answer == (answerStep.second as AnswerItem).answer }?.correct == true) StepType.SUCCESS else StepType.ERROR
                }
                else -> StepType.CURRENT
            }
            StepItem(i, type)
        }
    }

    /**
     * A null item counts as the same wallet. Names are compared after normalized(). User ids of
     * length two or less are treated as null, so two short ids, or a short id against a null one,
     * compare equal.
     */
    fun isSameWallet(item: WalletDataEntity?, name: String?, userId: String): Boolean {
        if (item == null) return true

        val nameSame = item.walletName.normalized() == name.normalized()
        val userSame = item.walletUserId?.takeIf { it.length > 2 } == userId.takeIf { it.length > 2 }

        return nameSame && userSame
    }

    /**
     * Returns null without calling the use case when the network is missing or the token's address
     * is not among the network's token addresses. A failure from the use case is passed to
     * showError and also gives null.
     */
    suspend fun resolveAllowance(network: BalanceNetworkEntity?, token: BalanceTokenEntity?, vm: SwapCreateViewModel): BigDecimal? {
        val addresses = network?.tokens?.map { it.address } ?: return null
        if (token == null || !addresses.contains(token.address)) return null
        return runCatching {
            vm.allowanceUseCase.execute(network, token)
        }.onFailure {
            // runCatching also catches CancellationException. Rethrowing it lets the coroutine
            // stop rather than reporting the cancellation as an error.
            if (it is CancellationException) throw it
            vm.showError(it)
        }.getOrNull()
    }
}
