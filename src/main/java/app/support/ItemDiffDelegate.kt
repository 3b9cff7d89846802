/*
 * Supplies one list delegate class that can stand for any of twenty-two row kinds, each tied to an
 * item class, a layout and a listener type. The constructor call fixes the kind as an integer code
 * from 0 to 21 and stores the matching item class and layout, which modelClass and layoutRes then
 * report. Every other method switches on that same code. isForItem and areItemsTheSame decide
 * whether two items belong to this kind and are the same entry, and areContentsTheSame decides
 * whether a matched pair counts as changed. createViewHolder wraps a binding with the listener
 * cast to the kind's interface; all four fields are vals set once, so an instance keeps its kind
 * for life.
 */
package app.support

import androidx.databinding.ViewDataBinding
import app.binders.ItemBinder
import adapters.ItemDelegate
import adapters.ItemViewHolder
import app.utils.toDisplayDate
import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.adapters.anyItems.holders.ConnectListeners
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenItem
import com.veltero.app.ui.adapters.anyItems.holders.SelectNetworkAndTokenListeners
import com.veltero.app.ui.adapters.anyItems.holders.WalletItem
import com.veltero.app.ui.adapters.anyItems.holders.WalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyEmptyListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyItem
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainPayrollCompanyListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainActionsListeners
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataItem
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAddItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkAnotherTypeItem
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateHolderListener
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.orderDetails.PayOrderDetailsStatusListeners
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.payment.OrderIdListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkListeners
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksItem
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorksListeners
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogContract
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.wallet.app.R
import kotlin.reflect.KClass

// Each constructor picks one item kind via viewType; the extra unused parameters only select the overload.
class ItemDiffDelegate : ItemDelegate {

    /**
     * Kind code from 0 to 21, set by the constructor. Every when in this class branches on it,
     * with its else branch standing for 21.
     */
    private val viewType: Int
    /**
     * Stored in addition to the value passed to super. createViewHolder later casts it to the
     * kind's listener interface, so the argument given must implement that interface or the cast
     * throws ClassCastException.
     */
    override val listeners: ItemHolderListeners
    /**
     * Layout resource for this kind, exposed through layoutRes.
     */
    private val layoutResource: Int
    /**
     * Item class for this kind, exposed through modelClass.
     */
    private val itemClass: KClass<*>

    /**
     * Kind 0: wallet-connect rows, identified by wallet address together with topic.
     */
    constructor(
        listeners: WalletConnectContract.ViewModel
    ) : super(listeners) {
        viewType = 0
        this.listeners = listeners
        itemClass = ConnectItem::class
        layoutResource =
            R.layout.item_wallet_connect
    }

    /**
     * Kind 1. A PayPaymentContract.ViewModel alone selects this overload; adding an Int marker
     * selects kind 2.
     */
    constructor(
        listeners: PayPaymentContract.ViewModel
    ) : super(listeners) {
        viewType = 1
        this.listeners = listeners
        itemClass = SelectNetworkAndTokenItem::class
        layoutResource = R.layout.item_select_network_and_token
    }

    /**
     * Kind 2. Any Int value picks this overload, and the value itself is never read.
     */
    constructor(
        listeners: PayPaymentContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 2
        this.listeners = listeners
        itemClass = WalletItem::class
        layoutResource = R.layout.item_wallet
    }

    /**
     * Kind 3 is the single-argument form; adding an Int marker gives kind 4.
     */
    constructor(
        listeners: HomeMainContract.ViewModel
    ) : super(listeners) {
        viewType = 3
        this.listeners = listeners
        itemClass = HomeMainWalletItem::class
        layoutResource = R.layout.item_home_wallet
    }

    /**
     * Kind 4. The Int marker only steers overload resolution.
     */
    constructor(
        listeners: HomeMainContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 4
        this.listeners = listeners
        itemClass = MainHomeTokenRatingItem::class
        layoutResource = R.layout.item_balance_change
    }

    /**
     * Kind 5. GeneralMainMenuContract.ViewModel has four overloads, kinds 5 to 8, told apart
     * solely by the marker's static type.
     */
    constructor(
        listeners: GeneralMainMenuContract.ViewModel
    ) : super(listeners) {
        viewType = 5
        this.listeners = listeners
        itemClass = ServiceMainCardItem::class
        layoutResource = R.layout.item_service_card
    }

    /**
     * Kind 6, chosen when the marker's static type is Int.
     */
    constructor(
        listeners: GeneralMainMenuContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 6
        this.listeners = listeners
        itemClass = ServiceMainPayItem::class
        layoutResource = R.layout.item_service_pay_merchants
    }

    /**
     * Kind 7. Any? is the least specific marker type, so a bare null resolves to the
     * DelegateMarker? overload instead. Reaching this kind needs a marker whose static type is
     * neither Int nor DelegateMarker, for example a String or an Int?.
     */
    constructor(
        listeners: GeneralMainMenuContract.ViewModel,
        marker: Any?
    ) : super(listeners) {
        viewType = 7
        this.listeners = listeners
        itemClass = ServiceMainPayrollCompanyEmptyItem::class
        layoutResource = R.layout.item_service_company_empty
    }

    /**
     * Kind 8. DelegateMarker? is more specific than Any?, so a bare null argument lands here.
     */
    constructor(
        listeners: GeneralMainMenuContract.ViewModel,
        marker: DelegateMarker?
    ) : super(listeners) {
        viewType = 8
        this.listeners = listeners
        itemClass = ServiceMainPayrollCompanyItem::class
        layoutResource = R.layout.item_service_company
    }

    /**
     * Kind 9. WalletMainContract.ViewModel also yields kind 10 with an Int marker and kind 19 with
     * any other marker.
     */
    constructor(
        listeners: WalletMainContract.ViewModel
    ) : super(listeners) {
        viewType = 9
        this.listeners = listeners
        itemClass = WalletMainActionsItem::class
        layoutResource = R.layout.item_wallet_main_actions
    }

    /**
     * Kind 10, chosen by an Int marker.
     */
    constructor(
        listeners: WalletMainContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 10
        this.listeners = listeners
        itemClass = WalletMainDataItem::class
        layoutResource = R.layout.item_wallet_main_data
    }

    /**
     * Kind 11 is the single-argument form for NetworkDialogContract.ViewModel.
     */
    constructor(
        listeners: NetworkDialogContract.ViewModel
    ) : super(listeners) {
        viewType = 11
        this.listeners = listeners
        itemClass = NetworkAddItem::class
        layoutResource = R.layout.item_network_add
    }

    /**
     * Kind 12, chosen by an Int marker.
     */
    constructor(
        listeners: NetworkDialogContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 12
        this.listeners = listeners
        itemClass = NetworkAnotherTypeItem::class
        layoutResource = R.layout.item_network_another_type
    }

    /**
     * Kind 13, chosen by any non-Int marker, null included, since it is the only overload for this
     * listener type with a nullable marker.
     */
    constructor(
        listeners: NetworkDialogContract.ViewModel,
        marker: Any?
    ) : super(listeners) {
        viewType = 13
        this.listeners = listeners
        itemClass = NetworkBalanceItem::class
        layoutResource = R.layout.item_network_balance
    }

    /**
     * Kind 14, the only overload taking PayOrderCreateContract.ViewModel.
     */
    constructor(
        listeners: PayOrderCreateContract.ViewModel
    ) : super(listeners) {
        viewType = 14
        this.listeners = listeners
        itemClass = PayProductCreateItem::class
        layoutResource = R.layout.item_pay_product_create
    }

    /**
     * Kind 15; adding an Int marker gives kind 16.
     */
    constructor(
        listeners: PayOrderDetailsContract.ViewModel
    ) : super(listeners) {
        viewType = 15
        this.listeners = listeners
        itemClass = PayOrderDetailsDataItem::class
        layoutResource = R.layout.item_pay_order_details_data
    }

    /**
     * Kind 16, chosen by an Int marker.
     */
    constructor(
        listeners: PayOrderDetailsContract.ViewModel,
        marker: Int
    ) : super(listeners) {
        viewType = 16
        this.listeners = listeners
        itemClass = PayOrderDetailsStatusItem::class
        layoutResource = R.layout.item_pay_order_details_status
    }

    /**
     * Kinds 17, 18 and 21 take a listener interface directly rather than a screen ViewModel, so
     * the cast in createViewHolder is back to the declared type.
     */
    constructor(
        listeners: OrderIdListeners
    ) : super(listeners) {
        viewType = 17
        this.listeners = listeners
        itemClass = OrderIdItem::class
        layoutResource = R.layout.item_order_id
    }

    /**
     * Kind 18: payroll employee rows, keyed by company instance address.
     */
    constructor(
        listeners: PayrollEmployeeWorkListeners
    ) : super(listeners) {
        viewType = 18
        this.listeners = listeners
        itemClass = PayrollEmployeeWorkItem::class
        layoutResource = R.layout.item_service_employee_data
    }

    /**
     * Kind 19: a WalletMainContract.ViewModel with a marker of any non-Int static type, null
     * included.
     */
    constructor(
        listeners: WalletMainContract.ViewModel,
        marker: Any?
    ) : super(listeners) {
        viewType = 19
        this.listeners = listeners
        itemClass = PayrollEmployeeWorksItem::class
        layoutResource = R.layout.item_service_employee_more_data
    }

    /**
     * Kind 20, the only overload taking TokenDetailsContract.ViewModel.
     */
    constructor(
        listeners: TokenDetailsContract.ViewModel
    ) : super(listeners) {
        viewType = 20
        this.listeners = listeners
        itemClass = TokenDetailsDataItem::class
        layoutResource = R.layout.item_token_details_data
    }

    /**
     * Kind 21, which every when in this class reaches through its else branch, along with any
     * other code.
     */
    constructor(
        listeners: TransactionBridgeHolderListeners
    ) : super(listeners) {
        viewType = 21
        this.listeners = listeners
        itemClass = TransactionBridgeItem::class
        layoutResource = R.layout.item_transaction_bridge
    }


    /**
     * Reports the item class stored by the constructor; layoutRes below does the same for the
     * layout.
     */
    override val modelClass: KClass<*>
        get() = itemClass

    override val layoutRes: Int
        get() = layoutResource

    /**
     * Identity test. Both items must be of the kind's item class, and most kinds then compare a
     * key such as an id, symbol or address. Kinds 1, 7, 9, 10, 11, 16, 19 and 20 check the type
     * only, so any two items of such a kind count as the same entry, and only areContentsTheSame
     * decides whether it changed.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when (viewType) {
        // Both keys must match: the same wallet address under a different topic counts as a
        // different entry.
        0 -> oldItem is ConnectItem && newItem is ConnectItem
                && oldItem.walletAddress == newItem.walletAddress && oldItem.topic == newItem.topic

        1 -> oldItem is SelectNetworkAndTokenItem && newItem is SelectNetworkAndTokenItem

        2 -> oldItem is WalletItem && newItem is WalletItem
                && oldItem.wallet.id == newItem.wallet.id

        3 -> oldItem is HomeMainWalletItem && newItem is HomeMainWalletItem
                && oldItem.walletId == newItem.walletId

        // Keyed by symbol alone, so two rows with the same symbol are treated as one entry.
        4 -> oldItem is MainHomeTokenRatingItem && newItem is MainHomeTokenRatingItem
                && oldItem.symbol == newItem.symbol

        5 -> oldItem is ServiceMainCardItem && newItem is ServiceMainCardItem
                && newItem.id == oldItem.id

        // The key is the id two levels down, on merchant.merchant.
        6 -> oldItem is ServiceMainPayItem && newItem is ServiceMainPayItem
                && newItem.merchant.merchant.id == oldItem.merchant.merchant.id

        7 -> oldItem is ServiceMainPayrollCompanyEmptyItem && newItem is ServiceMainPayrollCompanyEmptyItem

        // The safe calls mean two items that both lack a company compare null == null, so they
        // count as the same entry.
        8 -> oldItem is ServiceMainPayrollCompanyItem && newItem is ServiceMainPayrollCompanyItem
                && newItem.company.company?.id == oldItem.company.company?.id

        9 -> oldItem is WalletMainActionsItem && newItem is WalletMainActionsItem

        10 -> oldItem is WalletMainDataItem && newItem is WalletMainDataItem

        11 -> oldItem is NetworkAddItem && newItem is NetworkAddItem

        // Keyed by protocolType, so items sharing a protocol type are one entry.
        12 -> oldItem is NetworkAnotherTypeItem && newItem is NetworkAnotherTypeItem
                && newItem.protocolType == oldItem.protocolType

        13 -> oldItem is NetworkBalanceItem && newItem is NetworkBalanceItem
                && newItem.item.id == oldItem.item.id

        14 -> oldItem is PayProductCreateItem && newItem is PayProductCreateItem
                && oldItem.id == newItem.id

        15 -> oldItem is PayOrderDetailsDataItem && newItem is PayOrderDetailsDataItem
                && newItem.item.order.id == oldItem.item.order.id

        16 -> oldItem is PayOrderDetailsStatusItem && newItem is PayOrderDetailsStatusItem

        17 -> oldItem is OrderIdItem && newItem is OrderIdItem
                && oldItem.id == newItem.id

        // Keyed by the company's instanceAddress rather than by an id.
        18 -> oldItem is PayrollEmployeeWorkItem && newItem is PayrollEmployeeWorkItem
                && oldItem.item.company.instanceAddress == newItem.item.company.instanceAddress

        19 -> oldItem is PayrollEmployeeWorksItem && newItem is PayrollEmployeeWorksItem

        20 -> oldItem is TokenDetailsDataItem && newItem is TokenDetailsDataItem

        else -> oldItem is TransactionBridgeItem && newItem is TransactionBridgeItem
                && newItem.bridgeId == oldItem.bridgeId
    }


    /**
     * Membership test: for most kinds it is true only when both items are instances of this kind's
     * item class. Kinds 5 to 8 return true without looking at the items.
     */
    override fun isForItem(oldItem: Any, newItem: Any): Boolean = when (viewType) {
        0 -> oldItem is ConnectItem && newItem is ConnectItem
        1 -> oldItem is SelectNetworkAndTokenItem && newItem is SelectNetworkAndTokenItem
        2 -> oldItem is WalletItem && newItem is WalletItem
        3 -> oldItem is HomeMainWalletItem && newItem is HomeMainWalletItem
        4 -> oldItem is MainHomeTokenRatingItem && newItem is MainHomeTokenRatingItem
        5 -> true
        6 -> true
        7 -> true
        8 -> true
        9 -> oldItem is WalletMainActionsItem && newItem is WalletMainActionsItem
        10 -> oldItem is WalletMainDataItem && newItem is WalletMainDataItem
        11 -> oldItem is NetworkAddItem && newItem is NetworkAddItem
        12 -> oldItem is NetworkAnotherTypeItem && newItem is NetworkAnotherTypeItem
        13 -> oldItem is NetworkBalanceItem && newItem is NetworkBalanceItem
        14 -> oldItem is PayProductCreateItem && newItem is PayProductCreateItem
        15 -> oldItem is PayOrderDetailsDataItem && newItem is PayOrderDetailsDataItem
        16 -> oldItem is PayOrderDetailsStatusItem && newItem is PayOrderDetailsStatusItem
        17 -> oldItem is OrderIdItem && newItem is OrderIdItem
        18 -> oldItem is PayrollEmployeeWorkItem && newItem is PayrollEmployeeWorkItem
        19 -> oldItem is PayrollEmployeeWorksItem && newItem is PayrollEmployeeWorksItem
        20 -> oldItem is TokenDetailsDataItem && newItem is TokenDetailsDataItem
        else -> oldItem is TransactionBridgeItem && newItem is TransactionBridgeItem
    }

    /**
     * Content test. Each kind compares only the fields listed for it, so a change in any other
     * field of the item still reports the contents as equal.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = when (viewType) {
        // Kinds 0, 5 and 8 compare whole items with the classes' own equals, so they follow
        // whatever equality those classes define.
        0 -> oldItem is ConnectItem && newItem is ConnectItem && oldItem == newItem
        // Network and token are compared by code only.
        1 -> oldItem is SelectNetworkAndTokenItem && newItem is SelectNetworkAndTokenItem
                && oldItem.network.code == newItem.network.code
                && oldItem.token.code == newItem.token.code

        // visibleSettings is compared as a whole, alongside the wallet name and
        // idOrShortPublicKey.
        2 -> oldItem is WalletItem && newItem is WalletItem
                && oldItem.wallet.walletName == newItem.wallet.walletName
                && oldItem.wallet.idOrShortPublicKey == newItem.wallet.idOrShortPublicKey
                && oldItem.visibleSettings == newItem.visibleSettings

        // Seven fields are compared, including order and isCurrent. Reordering wallets or
        // switching the current one therefore counts as a content change.
        3 -> oldItem is HomeMainWalletItem && newItem is HomeMainWalletItem
                && oldItem.icon == newItem.icon
                && oldItem.name == newItem.name
                && oldItem.address == newItem.address
                && oldItem.balanceBtc == newItem.balanceBtc
                && oldItem.order == newItem.order
                && oldItem.showBalance == newItem.showBalance
                && oldItem.isCurrent == newItem.isCurrent

        4 -> oldItem is MainHomeTokenRatingItem && newItem is MainHomeTokenRatingItem
                && oldItem.imageUrl == newItem.imageUrl
                && oldItem.name == newItem.name
                && oldItem.up == newItem.up
                && oldItem.percentChange == newItem.percentChange
                && oldItem.priceValue == newItem.priceValue

        5 -> oldItem is ServiceMainCardItem && newItem is ServiceMainCardItem
                && oldItem == newItem

        // Only the merchant's company is compared, so changes to any other merchant field report
        // equal.
        6 -> oldItem is ServiceMainPayItem && newItem is ServiceMainPayItem
                && newItem.merchant.merchant.company == oldItem.merchant.merchant.company

        // Only the support field is compared.
        7 -> oldItem is ServiceMainPayrollCompanyEmptyItem && newItem is ServiceMainPayrollCompanyEmptyItem
                && oldItem.support == newItem.support

        8 -> oldItem is ServiceMainPayrollCompanyItem && newItem is ServiceMainPayrollCompanyItem
                && oldItem == newItem

        // Only the two enable flags are compared.
        9 -> oldItem is WalletMainActionsItem && newItem is WalletMainActionsItem
                && oldItem.enableSwap == newItem.enableSwap
                && oldItem.enableBridge == newItem.enableBridge

        // The wallet is compared by publicKey only, together with the USD balance and the
        // showBalance flag.
        10 -> oldItem is WalletMainDataItem && newItem is WalletMainDataItem
                && oldItem.balanceInUsd == newItem.balanceInUsd
                && oldItem.wallet.publicKey == newItem.wallet.publicKey
                && oldItem.showBalance == newItem.showBalance

        // Kinds 11 and 12 return true without checking the types, so their content is always
        // reported unchanged.
        11 -> true
        12 -> true
        // Only name and imageUrl of the inner item are compared, plus both visibility flags.
        13 -> oldItem is NetworkBalanceItem && newItem is NetworkBalanceItem
                && oldItem.showBalance == newItem.showBalance
                && oldItem.showChange == newItem.showChange
                && oldItem.item.name == newItem.item.name
                && oldItem.item.imageUrl == newItem.item.imageUrl

        // name, price, count and deleteEnabled are compared through .value, that is, by the values
        // they hold at the moment of the call rather than by the holder objects.
        14 -> oldItem is PayProductCreateItem && newItem is PayProductCreateItem
                && oldItem.tokenIcon == newItem.tokenIcon
                && oldItem.name.value == newItem.name.value
                && oldItem.price.value == newItem.price.value
                && oldItem.count.value == newItem.count.value
                && oldItem.deleteEnabled.value == newItem.deleteEnabled.value

        // Compares the network name and three order fields: createdAt, payFee and totalAmount.
        15 -> oldItem is PayOrderDetailsDataItem && newItem is PayOrderDetailsDataItem
                && oldItem.item.network.name == newItem.item.network.name
                && oldItem.item.order.createdAt == newItem.item.order.createdAt
                && oldItem.item.order.payFee == newItem.item.order.payFee
                && oldItem.item.order.totalAmount == newItem.item.order.totalAmount

        // Only the status is compared.
        16 -> oldItem is PayOrderDetailsStatusItem && newItem is PayOrderDetailsStatusItem
                && oldItem.status == newItem.status

        // Type check only, so any two OrderIdItems have equal contents.
        17 -> oldItem is OrderIdItem && newItem is OrderIdItem

        // getTotalCount and getNextPayment run on both items at every comparison, and their
        // results are compared with ==.
        18 -> oldItem is PayrollEmployeeWorkItem && newItem is PayrollEmployeeWorkItem
                && oldItem.showBalance == newItem.showBalance
                && oldItem.item.getTotalCount() == newItem.item.getTotalCount()
                && oldItem.item.token.imageUrl == newItem.item.token.imageUrl
                && oldItem.item.company.name == newItem.item.company.name
                && oldItem.item.getNextPayment() == newItem.item.getNextPayment()

        // Dates are compared as display strings, so two dates that format to the same text count
        // as equal. Two nulls also count as equal, but one null and one set date do not.
        19 -> oldItem is PayrollEmployeeWorksItem && newItem is PayrollEmployeeWorksItem
                && oldItem.nextPayment?.toDisplayDate() == newItem.nextPayment?.toDisplayDate()

        // selectNetwork is compared by type and chainId through safe calls, and prices only by
        // size. Old and new lists of 30 entries each pass even if every value differs, and two
        // null lists pass too.
        20 -> oldItem is TokenDetailsDataItem && newItem is TokenDetailsDataItem
                && oldItem.showBalance == newItem.showBalance
                && oldItem.enableSwap == newItem.enableSwap
                && oldItem.enableBridge == newItem.enableBridge
                && oldItem.tokenBalance == newItem.tokenBalance
                && oldItem.tokenDeleteEnabled == newItem.tokenDeleteEnabled
                && oldItem.selectNetwork?.type == newItem.selectNetwork?.type
                && oldItem.selectNetwork?.chainId == newItem.selectNetwork?.chainId
                && oldItem.tokenPrice == newItem.tokenPrice
                && oldItem.loadingPrice == newItem.loadingPrice
                && oldItem.prices?.size == newItem.prices?.size

        else -> oldItem is TransactionBridgeItem && newItem is TransactionBridgeItem
                && newItem.bridgeId == oldItem.bridgeId
                && newItem.gasItem == oldItem.gasItem
    }


    /**
     * Builds the holder for a binding, passing the stored listeners cast to this kind's interface;
     * the cast throws ClassCastException when the constructor's argument does not implement it.
     * Kinds 0 to 15 are wrapped in ItemHolder, and kinds 16 and up in ItemBinder.
     */
    override fun createViewHolder(itemView: ViewDataBinding): ItemViewHolder = when (viewType) {
        // Kind 0 needs the WalletConnectContract.ViewModel to implement ConnectListeners.
        0 -> ItemHolder(
            itemView,
            listeners as ConnectListeners
        )

        // PayPaymentContract.ViewModel serves kinds 1 and 2, so an instance used for both must
        // implement SelectNetworkAndTokenListeners and WalletListeners.
        1 -> ItemHolder(
            itemView,
            listeners as SelectNetworkAndTokenListeners
        )

        2 -> ItemHolder(
            itemView,
            listeners as WalletListeners
        )

        // HomeMainContract.ViewModel, used for kinds 3 and 4, must implement
        // HomeMainWalletListeners and MainHomeTokenRatingListeners for the kinds it is built with.
        3 -> ItemHolder(
            itemView,
            listeners as HomeMainWalletListeners
        )

        4 -> ItemHolder(
            itemView,
            listeners as MainHomeTokenRatingListeners
        )

        // Kinds 5 to 8 each cast the same GeneralMainMenuContract.ViewModel type to a different
        // listener interface.
        5 -> ItemHolder(
            itemView,
            listeners as ServiceMainCardListeners
        )

        6 -> ItemHolder(
            itemView,
            listeners as ServiceMainPayListeners
        )

        7 -> ItemHolder(
            itemView,
            listeners as ServiceMainPayrollCompanyEmptyListeners
        )

        8 -> ItemHolder(
            itemView,
            listeners as ServiceMainPayrollCompanyListeners
        )

        // Kinds 9 and 10 cast a WalletMainContract.ViewModel to the actions and data listener
        // interfaces respectively.
        9 -> ItemHolder(
            itemView,
            listeners as WalletMainActionsListeners
        )

        10 -> ItemHolder(
            itemView,
            listeners as WalletMainDataListeners
        )

        // Kinds 11 to 13 cast the NetworkDialogContract.ViewModel to three different
        // holder-listener interfaces.
        11 -> ItemHolder(
            itemView,
            listeners as NetworkAddHolderListeners
        )

        12 -> ItemHolder(
            itemView,
            listeners as NetworkAnotherTypeHolderListeners
        )

        13 -> ItemHolder(
            itemView,
            listeners as NetworkBalanceHolderListeners
        )

        // PayOrderCreateContract.ViewModel must implement PayProductCreateHolderListener.
        14 -> ItemHolder(
            itemView,
            listeners as PayProductCreateHolderListener
        )

        15 -> ItemHolder(
            itemView,
            listeners as PayOrderDetailsDataListeners
        )

        // From this kind on, the holder is ItemBinder instead of ItemHolder, still given the
        // binding and the cast listener.
        16 -> ItemBinder(
            itemView,
            listeners as PayOrderDetailsStatusListeners
        )

        // The constructor already took OrderIdListeners, so this cast only restates the declared
        // type.
        17 -> ItemBinder(
            itemView,
            listeners as OrderIdListeners
        )

        18 -> ItemBinder(
            itemView,
            listeners as PayrollEmployeeWorkListeners
        )

        19 -> ItemBinder(
            itemView,
            listeners as PayrollEmployeeWorksListeners
        )

        // TokenDetailsContract.ViewModel must implement TokenDetailsDataListeners.
        20 -> ItemBinder(
            itemView,
            listeners as TokenDetailsDataListeners
        )

        else -> ItemBinder(
            itemView,
            listeners as TransactionBridgeHolderListeners
        )
    }

}
