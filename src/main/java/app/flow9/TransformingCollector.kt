/*
 * Turns each value from an upstream flow into something for the screen and passes it to the
 * downstream collector. The transformation is picked once, by the integer given at construction.
 * Each emit call runs only the branch for that integer. Some branches act as filters and emit
 * nothing for null or empty input. Others always emit a mapped result, such as display text, a
 * list of items, a string resource id or a timestamp. Apart from the two constructor values, no
 * state is kept between calls. Any kind outside 2 to 28 falls through to the final branch, which
 * builds a navigation menu.
 */
package app.flow9

import io.grpc.netty.AppUtils
import com.veltero.app.managers.EmployerCompany
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.adapters.anyItems.holders.EmptyRowItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem
import com.veltero.app.ui.dialogs.addressActions.AddressActionsDialogData
import com.veltero.app.ui.dialogs.bridgeDetails.BridgeDetailsData
import com.veltero.app.ui.dialogs.bridgeDetails.adapters.BridgeDetailsItem
import com.veltero.app.ui.dialogs.charts.TokenPriceChartsData
import com.veltero.app.ui.dialogs.cyviMex.CyviMexData
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmData
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogData
import com.veltero.app.ui.fragment.general.GeneralMenu
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem
import com.veltero.app.ui.fragment.payroll.employerEmployeesList.adapter.EmployeeItem
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.util.toPercentString
import app.util.trimDecimalsDefault
import app.util.roundToSignificantDecimals
import app.util.toStringValue
import app.util.formatTwoDecimals
import app.util.multiplyOrZero
import app.util.isGreaterThan
import app.protocols.ProtocolResolver
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforms each upstream value according to [kind] and forwards the result to [downstream].
 */
class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The branches cast value with `as`, so a value of the wrong type throws instead of being
     * skipped. A nullable cast only lets null through, where the branch decides what null means.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 1 were DataStore and Paging internals merged in by R8; they stand in
            // DataStorePagingCollector.kt, out of the build.
            2 -> {
                // Needs a non-null Pair, and forwards only its second component. A pair whose
                // second part is null emits nothing.
                val second = (value as Pair<*, *>).second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            // Drops null values and forwards everything else unchanged, whatever its type.
            3 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }
            // The nullable cast accepts null, which is then dropped. A non-null value that is not
            // a String throws.
            4 -> {
                val str = value as String?
                if (str != null) {
                    downstream.emit(str)
                }
            }
            // Same null-dropping pattern as kind 4, but the value must be a WalletDataEntity.
            5 -> {
                val wld = value as WalletDataEntity?
                if (wld != null) {
                    downstream.emit(wld)
                }
            }
            6 -> {
                val wld = value as WalletDataEntity?
                if (wld != null) {
                    downstream.emit(wld)
                }
            }
            // Forwards the original list only when it has elements, so an empty list emits
            // nothing. The cast is non-null, so a null value throws.
            7 -> {
                (value as List<*>).takeIf {
                    it.isNotEmpty()
                }?.apply {
                    downstream.emit(value)
                }
            }
            8 -> {
                val label = value as WalletDataEntity?
                if (label != null) {
                    downstream.emit(label)
                }
            }
            9 -> {
                (value as List<*>).takeIf {
                    it.isNotEmpty()
                }?.apply {
                    downstream.emit(value)
                }
            }
            // Ignores the value and emits the current wall-clock milliseconds, so each upstream
            // emission becomes a fresh timestamp.
            10 -> {
                val now = System.currentTimeMillis()
                downstream.emit(now)
            }
            11 -> {
                // Keeps only balances with a salaryId. Unlike kind 7, an empty result is still
                // emitted.
                val withSalary = (value as List<BalanceNetworkEntity>)
                    .filter { it.salaryId != null }
                downstream.emit(withSalary)
            }
            12 -> {
                val now = System.currentTimeMillis()
                downstream.emit(now)
            }
            13 -> {
                val withSalary = (value as List<BalanceNetworkEntity>)
                    .filter { it.salaryId != null }
                downstream.emit(withSalary)
            }
            14 -> {
                // Data with an empty data list, Loading with an empty cache, null, or any other
                // state all collapse to Empty. For example, Loading with three cached entries
                // passes through as it is.
                val result = when (val state = value as EmployerCompany?) {
                    is EmployerCompany.Data -> state.takeIf { it.data.isNotEmpty() }
                    is EmployerCompany.Loading -> state.takeIf { it.cache.isNotEmpty() }
                    else -> null
                } ?: EmployerCompany.Empty
                downstream.emit(result)
            }
            15 -> {
                val mapped = value as AddressActionsDialogData?
                val address = mapped?.address
                // Picks the title resource. "@alice" gives wallet_id, a string accepted by
                // ProtocolResolver gives wallet_address, and anything else gives hash. Null data
                // or a null address emits null rather than nothing.
                val title = if (address != null) {
                    when {
                        address.startsWith("@") -> R.string.wallet_id
                        ProtocolResolver.isAddress(address, null) -> R.string.wallet_address
                        else -> R.string.hash
                    }
                } else null
                downstream.emit(title)
            }
            16 -> {
                val mapped = value as BridgeDetailsData?
                val targets = mapped?.orderPreview?.targets
                // A target whose network or token is unknown drops the whole list
                val items = if (mapped != null && targets != null) run build@{
                    // The 1-based position label is taken from the index before the null check. A
                    // null target therefore uses up a number: targets [a, null, b] become items
                    // labelled "1" and "3" once filterNotNull removes the null.
                    targets.mapIndexed { index, target ->
                        val title = (index + 1).toString()
                        if (target == null) return@mapIndexed null
                        val network = mapped.networks.find { it.code == target.chain } ?: return@build null
                        val name = network.name
                        val icon = network.imageUrl
                        val token = network.tokens.find { it.code == target.token } ?: return@build null
                        val symbol = token.symbol
                        // The route is matched on the target chain. If there is no match,
                        // processing still goes on: only the fee percentage and the gas amount
                        // come out blank.
                        val bridgeToken = token.routes.find { it.target == target.chain }

                        // The route fee is scaled by 100 before formatting, so a fee of 0.005
                        // becomes 0.500.
                        val bridgeFee = bridgeToken?.fee?.multiply(BigDecimal("100"))?.toPercentString()
                        val decimals = token.decimals
                        val text = "${AppUtils.fromWei(decimals, target.amount).trimDecimalsDefault(priceUsd = token.priceUsd, decimals = 2)} $symbol"
                        val fee = AppUtils.fromWei(decimals, target.fees.fee).trimDecimalsDefault(priceUsd = token.priceUsd, decimals = 2)
                        val tax = AppUtils.fromWei(decimals, target.fees.tax).trimDecimalsDefault(priceUsd = token.priceUsd, decimals = 2)
                        // Builds two lines: "tax SYMBOL", then "+ percent (fee SYMBOL)". When
                        // there is no route fee, the percent part is an empty string.
                        val subtext = StringBuilder()
                            .append(tax)
                            .append(" ")
                            .append(symbol)
                            .append("\n+ ")
                            .append(bridgeFee ?: "")
                            .append(" (")
                            .append(fee)
                            .append(" ")
                            .append(symbol)
                            .append(")")
                            .toString()

                        val nativeToken = network.nativeToken
                        // Gas is converted using the native token's decimals and price. If the
                        // native token or the gas amount is missing, the string is empty and only
                        // the native symbol is shown.
                        val balance = if (nativeToken != null) {
                            bridgeToken?.gasAmount
                                ?.let { AppUtils.fromWeiBigInteger(nativeToken.decimals, it) }
                                ?.roundToSignificantDecimals(priceUsd = nativeToken.priceUsd, decimals = nativeToken.decimals)
                                ?: ""
                        } else ""
                        val tokens = "$balance ${network.nativeSymbol}"

                        return@mapIndexed BridgeDetailsItem(
                            position = title,
                            target = name,
                            targetIcon = icon,
                            amount = text,
                            fee = subtext,
                            gas = tokens,
                            gasValue = target.fees.gasValue
                        )
                    }.filterNotNull()
                } else null
                // Emits null when the data, the target list or any network or token lookup is
                // missing. This branch never skips an emission.
                downstream.emit(items)
            }
            17 -> {
                val mapped = value as BridgeDetailsData?
                val token = mapped?.token
                val total = mapped?.orderPreview?.total
                // Without a total or a token there is no amount, so null is emitted. Otherwise the
                // text is the converted total followed by the token symbol.
                val text = if (mapped != null && total != null) {
                    val amount = if (token != null) {
                        AppUtils.fromWei(token.decimals, total)?.trimDecimalsDefault(priceUsd = token.priceUsd, decimals = 2)
                    } else null
                    amount?.let { "$it ${token?.symbol ?: ""}" }
                } else null
                downstream.emit(text)
            }
            18 -> {
                val mapped = value as BridgeDetailsData?
                val token = mapped?.token
                val total = mapped?.orderPreview?.total
                val text = if (mapped != null && total != null) {
                    val amount = if (token != null) {
                        // Converts the total into token units, multiplies it by tokenPrice and
                        // formats to two decimals. The result is prefixed with a dollar sign.
                        AppUtils.fromWei(token.decimals, total)?.multiplyOrZero(mapped.tokenPrice)?.formatTwoDecimals()
                    } else null
                    amount?.let { "\$$it" }
                } else null
                downstream.emit(text)
            }
            19 -> {
                val mapped = value as TokenPriceChartsData?
                val text = mapped?.currentPrice?.toStringValue()
                downstream.emit(text)
            }
            20 -> {
                val points = value as List<List<BigDecimal>>
                // The guard runs before the division, so an empty list or a zero first value emits
                // null and the division never sees a zero divisor.
                val text = if (points.isNotEmpty() && points.first().last().signum() != 0) {
                    val first = points.first().last()
                    val lastValue = points.last().last()
                    // The change is measured against the first series' last point: 200 then 250
                    // gives 250*100/200 = 125.00, minus 100 = 25.00, shown with a "+". Both are
                    // truncated to two places, so 300 then 100 gives 33.33 and -66.67. A zero
                    // first value emits null, and an empty inner list
                    // makes last() throw.
                    val divide = lastValue.multiply(BigDecimal.valueOf(100L)).divide(first, 2, RoundingMode.DOWN)
                    val difference = divide - BigDecimal.valueOf(100L)
                    // Only a strictly positive change gets the explicit "+". Zero prints without a
                    // sign, and negative values keep their own minus.
                    val plus = if (difference.isGreaterThan(BigDecimal.ZERO)) "+" else ""
                    "${plus}${difference.toPercentString()}"
                } else null

                downstream.emit(text)
            }
            21 -> {
                val mapped = value as String?
                val text = mapped?.startsWith("-") != true
                downstream.emit(text)
            }
            22 -> {
                val mapped = value as CyviMexData?
                if (mapped != null) {
                    downstream.emit(mapped)
                }
            }
            23 -> {
                val mapped = value as String?
                val time = mapped?.let {
                    // A new formatter is made for each value because SimpleDateFormat is not
                    // thread-safe. It uses the device locale.
                    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                    try {
                        val date = dateFormat.parse(it)
                        date?.time
                    } catch (e: ParseException) {
                        null
                    }
                } ?: System.currentTimeMillis()
                downstream.emit(time)
            }
            24 -> {
                val mapped = value as NetworkDialogData?
                val items = if (mapped == null) emptyList<Any>()
                else {
                    val anyItems = mutableListOf<Any>()
                    anyItems.addAll(
                        mapped.networks.map {
                            NetworkBalanceItem(it, mapped.showBalance, mapped.showChange)
                        }
                        .sortedBy { network -> if (network.isSelected) 0 else Int.MAX_VALUE }
                    )
                    // The add-network entry is shown only when showChange is set and the wallet
                    // type is ERC20.
                    if (mapped.showChange && mapped.walletType == ProtocolType.ERC20) anyItems += NetworkAddItem
                    if (mapped.showAllType) {
                        // A spacer 76 dp tall, converted to pixels, comes first. After it comes
                        // one entry for each enabled protocol type except the wallet's own type.
                        anyItems.add(EmptyRowItem(AppUtils.dpToPx(76)))
                        anyItems.addAll(
                            ProtocolType.enabledValues
                                .filter { it != mapped.walletType }
                                .map { type ->
                                    NetworkAnotherTypeItem(protocolType = type)
                                }
                        )
                    }
                    anyItems
                }
                downstream.emit(items)
            }
            25 -> {
                val mapped = value as PinConfirmData?
                val desc = mapped?.desc ?: StringResArgs(R.string.confirm_pin_description)
                downstream.emit(desc)
            }
            26 -> {
                val mapped = value as String
                // Keeps the first and last six characters around "...". Strings of twelve or fewer
                // characters overlap or repeat: "abcdefghij" becomes "abcdef...efghij". A null
                // value throws.
                val text = "${mapped.take(6)}...${mapped.takeLast(6)}"
                downstream.emit(text)
            }
            27 -> {
                val mapped = value as SelectIndexWalletDialogData?
                val startIndex = mapped?.startIndex ?: 0
                downstream.emit(startIndex)
            }
            28 -> {
                val mapped = value as EmployerCompanyItem?
                val items = if (mapped != null) {
                    // For each contract token, adds up salaryOfDay and pending over the employees
                    // whose token address matches, ignoring case. Two matching employees earning
                    // 10 and 15 a day give a day total of 25. Kotlin's nullable equals treats two
                    // nulls as equal, so a null contract address matches employees with no token
                    // address.
                    mapped.contractTokens?.map { item ->
                        val address = item.address
                        val day = mapped.employeesInfo
                            .filter {
                                it.token?.address.equals(address, ignoreCase = true)
                            }
                            .fold(BigDecimal.ZERO, { acc, e: EmployeeItem -> acc+e.salaryOfDay })
                        val pending = mapped.employeesInfo
                            .filter {
                                it.token?.address.equals(address, ignoreCase = true)
                            }
                            .fold(BigDecimal.ZERO, { acc, e: EmployeeItem -> acc+e.pending })
                        return@map PayrollEmployerBalanceItem(item, day, pending)
                    }
                } else null
                // Nothing is emitted when the data or its contractTokens is null. An empty token
                // list is still emitted as an empty list.
                if (items != null) {
                    downstream.emit(items)
                }
            }
            else -> {
                val mapped = value as WalletDataEntity?
                val items = when (mapped?.protocolType) {
                    null -> emptyList()
                    ProtocolType.ERC20 -> listOf(
                        GeneralMenu(
                            graph = R.navigation.wallet,
                            menuId = R.id.menuWallet,
                            position = 0
                        ),
                        GeneralMenu(
                            graph = R.navigation.rating,
                            menuId = R.id.menuHome,
                            position = 1
                        ),
                        GeneralMenu(
                            graph = R.navigation.web,
                            menuId = R.id.menuBrowser,
                            position = 2
                        ),
                        GeneralMenu(
                            graph = R.navigation.services,
                            menuId = R.id.menuServices,
                            position = 3
                        ),
                        GeneralMenu(
                            graph = R.navigation.settings,
                            menuId = R.id.menuSettings,
                            position = 4
                        )
                    )
                    else -> listOf(
                        GeneralMenu(
                            graph = R.navigation.wallet,
                            menuId = R.id.menuWallet,
                            position = 0
                        ),
                        GeneralMenu(
                            graph = R.navigation.rating,
                            menuId = R.id.menuHome,
                            position = 1
                        ),
                        GeneralMenu(
                            graph = R.navigation.settings,
                            menuId = R.id.menuSettings,
                            position = 4
                        ),
                    )
                }
                downstream.emit(items)
            }
        }
    }
}
