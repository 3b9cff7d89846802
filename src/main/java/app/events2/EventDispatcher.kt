package app.events2

import delegates.BaseDelegate
import com.veltero.app.network.entity.pay.PayNetworkEntity
import com.veltero.app.network.entity.pay.PayTokenEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.findPrivateKey.FindPrivateKeyDialogData
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.events.BaseEventListeners
import com.veltero.app.ui.events.CyviMexResult
import com.veltero.app.ui.events.Emoji
import com.veltero.app.ui.events.EmployerNetworkData
import com.veltero.app.ui.events.EventApproveLimitListeners
import com.veltero.app.ui.events.EventChangeBepGasListeners
import com.veltero.app.ui.events.EventChangeErcGasListeners
import com.veltero.app.ui.events.EventChangeNonceListeners
import com.veltero.app.ui.events.EventCyviMexListeners
import com.veltero.app.ui.events.EventConfirmListeners
import com.veltero.app.ui.events.EventConfirmResult
import com.veltero.app.ui.events.EventEmojiSelectListeners
import com.veltero.app.ui.events.EventEmployerNetworkSelectListeners
import com.veltero.app.ui.events.EventFindPrivateKeyListeners
import com.veltero.app.ui.events.EventNetworkBridgeSelectListeners
import com.veltero.app.ui.events.EventNetworkSelectListeners
import com.veltero.app.ui.events.EventPayNetworkSelectListeners
import com.veltero.app.ui.events.EventPayTokenSelectListeners
import com.veltero.app.ui.events.EventSelectIndexListeners
import com.veltero.app.ui.events.EventSettingsAutoLockListeners
import com.veltero.app.ui.events.EventSettingsLocaleListeners
import com.veltero.app.ui.events.EventSettingsNightModeListeners
import com.veltero.app.ui.events.EventSignTypedMessageListeners
import com.veltero.app.ui.events.EventSlippageListeners
import com.veltero.app.ui.events.EventTokenBridgeSelectListeners
import com.veltero.app.ui.events.EventTokenSelectListeners
import com.veltero.app.ui.events.EventUpdateListeners
import com.veltero.app.ui.events.EventWalletListeners
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.app.ui.events.EventWebChangeItem
import com.veltero.app.ui.events.EventWebPageChangeListeners
import com.veltero.app.ui.events.EventWebPageDeleteItem
import com.veltero.app.ui.events.EventWebPageDeleteListeners
import com.veltero.app.ui.events.EventWebPageSelectItem
import com.veltero.app.ui.events.EventWebPageSelectListeners
import com.veltero.app.ui.events.NetworkBridgeDialogResult
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.events.TokenBridgeDialogResult
import com.veltero.app.ui.events.TokenDialogResult
import com.veltero.app.ui.events.WalletIndex
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListContract
import com.veltero.app.ui.fragment.payroll.employer.PayrollEmployerContract
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract
import com.veltero.app.ui.fragment.transaction.approve.limit.ApproveLimit
import com.veltero.app.ui.fragment.transaction.bridge.BridgeCreateContract
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasData
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.fragment.transaction.swap.SwapCreateContract
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.app.utils.Locales
import java.math.BigInteger
import kotlin.reflect.KClass

/**
 * One handler class for many events. Each public constructor binds a listener type to an event
 * name, a payload class and an eventType code, and onPayload uses that code to cast both back. The
 * primary constructor is private, so those three values always come from one constructor and stay
 * consistent. Where several constructors take the same listener type, the extra parameter exists
 * only to make the overloads distinct and is never read.
 */
class EventDispatcher private constructor(
    val listeners: BaseEventListeners,
    private val eventType: Int,
    override val eventName: String,
    override val payloadClass: KClass<*>,
) : EventHandler() {

    constructor(
        listeners: ApproveContract.ViewModel
    ) : this(
        listeners,
        EVENT_APPROVE_LIMIT,
        "event_approve_limit",
        ApproveLimit::class
    )

    constructor(
        listeners: TransactionConfirmContract.ViewModel
    ) : this(
        listeners,
        EVENT_CHANGE_BEP_GAS,
        "event_change_bep_gas",
        ChangeBepGasData::class
    )

    /**
     * type is unused; passing any Int selects this ERC gas overload instead of the one-argument
     * BEP gas overload.
     */
    constructor(
        listeners: TransactionConfirmContract.ViewModel,
        type: Int
    ) : this(
        listeners,
        EVENT_CHANGE_ERC_GAS,
        "event_change_erc_gas",
        ChangeErcGasData::class
    )

    /**
     * nobject is unused. Because it is Any?, null cast to Any? or any value other than an Int,
     * EventHandler or BaseDelegate selects this nonce overload. For example, passing null as Any?
     * yields "event_change_nonce".
     */
    constructor(
        listeners: TransactionConfirmContract.ViewModel,
        nobject: Any?
    ) : this(
        listeners,
        EVENT_CHANGE_NONCE,
        "event_change_nonce",
        BigInteger::class
    )

    /**
     * code is unused; an EventHandler argument, or null cast to EventHandler?, selects the
     * commission overload over the Any? nonce one.
     */
    constructor(
        listeners: TransactionConfirmContract.ViewModel,
        code: EventHandler?
    ) : this(
        listeners,
        EVENT_COMMISSION_CHANGE,
        "event_commission_change",
        CyviMexResult::class
    )

    /**
     * marker is unused; a BaseDelegate argument, or null cast to BaseDelegate?, selects the
     * confirm overload.
     */
    constructor(
        listeners: TransactionConfirmContract.ViewModel,
        marker: BaseDelegate?
    ) : this(
        listeners,
        EVENT_CONFIRM,
        "event_confirm",
        EventConfirmResult::class
    )

    constructor(
        listeners: EventEmojiSelectListeners
    ) : this(
        listeners,
        EVENT_EMOJI_SELECT,
        "event_emoji_select",
        Emoji::class
    )

    constructor(
        listeners: PayrollEmployerContract.ViewModel
    ) : this(
        listeners,
        EVENT_EMPLOYER_NETWORK_SELECT,
        "event_employer_network_select",
        EmployerNetworkData::class
    )

    constructor(
        listeners: WalletMainContract.ViewModel
    ) : this(
        listeners,
        EVENT_FIND_PRIVATE_KEY,
        "event_find_private_key",
        FindPrivateKeyDialogData::class
    )

    /**
     * This name must match what BridgeNetworkSelectContinuation sends; without the type argument
     * this overload handles network, not token, selection.
     */
    constructor(
        listeners: BridgeCreateContract.ViewModel
    ) : this(
        listeners,
        EVENT_NETWORK_BRIDGE_SELECT,
        "event_network_bridge_select",
        NetworkBridgeDialogResult::class
    )

    constructor(
        listeners: EventNetworkSelectListeners
    ) : this(
        listeners,
        EVENT_NETWORK_SELECT,
        "event_network_select",
        NetworkDialogResult::class
    )

    constructor(
        listeners: EventPayNetworkSelectListeners
    ) : this(
        listeners,
        EVENT_PAY_NETWORK_SELECT,
        "event_pay_network_select",
        PayNetworkEntity::class
    )

    constructor(
        listeners: EventPayTokenSelectListeners
    ) : this(
        listeners,
        EVENT_PAY_TOKEN_SELECT,
        "event_pay_token_select",
        PayTokenEntity::class
    )

    constructor(
        listeners: EventSelectIndexListeners
    ) : this(
        listeners,
        EVENT_EVENT_SELECT_INDEX,
        "event_event_select_index",
        WalletIndex::class
    )

    /**
     * The string is "event_settings_auto_lock", which differs in form from the constant's name;
     * senders must use the string.
     */
    constructor(
        listeners: SettingsMainContract.ViewModel
    ) : this(
        listeners,
        EVENT_SETTINGS_AUTOLOCK,
        "event_settings_auto_lock",
        AutoLock::class
    )

    /**
     * value is unused; an Int selects locale, while any other value, including null, falls to the
     * night-mode overload.
     */
    constructor(
        listeners: SettingsMainContract.ViewModel,
        value: Int
    ) : this(
        listeners,
        EVENT_SETTINGS_LOCALE,
        "event_settings_locale",
        Locales::class
    )

    constructor(
        listeners: SettingsMainContract.ViewModel,
        value: Any?
    ) : this(
        listeners,
        EVENT_SETTINGS_NIGHT_MODE,
        "event_settings_night_mode",
        SettingsNightModeItem::class
    )

    constructor(
        listeners: WalletConnectContract.ViewModel
    ) : this(
        listeners,
        EVENT_SIGN_TYPED_MESSAGE,
        "event_sign_typed_message",
        TypedDataResult::class
    )

    /**
     * Jackson reads a bare JSON number such as 5 into Int; the payload is cast to Int? below.
     */
    constructor(
        listeners: SwapCreateContract.ViewModel
    ) : this(
        listeners,
        EVENT_SLIPPAGE,
        "event_slippage",
        Int::class
    )

    /**
     * type is unused; it only keeps this token-bridge overload apart from the network-bridge one
     * for the same ViewModel.
     */
    constructor(
        listeners: BridgeCreateContract.ViewModel,
        type: Int
    ) : this(
        listeners,
        EVENT_TOKEN_BRIDGE_SELECT,
        "event_token_bridge_select",
        TokenBridgeDialogResult::class
    )

    constructor(
        listeners: EventTokenSelectListeners
    ) : this(
        listeners,
        EVENT_TOKEN_SELECT,
        "event_token_select",
        TokenDialogResult::class
    )

    /**
     * The payload JSON is a bare true or false.
     */
    constructor(
        listeners: PayTerminalListContract.ViewModel
    ) : this(
        listeners,
        EVENT_UPDATE,
        "event_update",
        Boolean::class
    )

    constructor(
        listeners: EventWalletListeners
    ) : this(
        listeners,
        EVENT_WALLET_SELECT,
        "event_wallet_select",
        WalletDataEntity::class
    )

    constructor(
        listeners: EventWalletTypeListeners
    ) : this(
        listeners,
        EVENT_WALLET_TYPE,
        "event_wallet_type",
        WalletTypeDialogResult::class
    )

    constructor(
        listeners: EventWebPageChangeListeners
    ) : this(
        listeners,
        EVENT_WEB_PAGE_CHANGE,
        "event_web_page_change",
        EventWebChangeItem::class
    )

    constructor(
        listeners: EventWebPageDeleteListeners
    ) : this(
        listeners,
        EVENT_WEB_PAGE_DELETE,
        "event_web_page_delete",
        EventWebPageDeleteItem::class
    )

    constructor(
        listeners: EventWebPageSelectListeners
    ) : this(
        listeners,
        EVENT_WEB_PAGE_SELECT,
        "event_web_page_select",
        EventWebPageSelectItem::class
    )

    override fun onPayload(payload: Any?) {
        // Each branch casts listeners to the interface for its code. A listener object lacking
        // that interface fails with ClassCastException when the event arrives, not at
        // construction. Payload casts match payloadClass in every branch, so parsed values always
        // pass them, and null passes too. The final else can only be reached by code 26, since no
        // constructor supplies any other unlisted code.
        when (eventType) {
            EVENT_APPROVE_LIMIT -> (listeners as EventApproveLimitListeners).onEvent(
                payload as ApproveLimit?
            )
            EVENT_CHANGE_BEP_GAS -> (listeners as EventChangeBepGasListeners).onEvent(
                payload as ChangeBepGasData?
            )
            EVENT_CHANGE_ERC_GAS -> (listeners as EventChangeErcGasListeners).onEvent(
                payload as ChangeErcGasData?
            )
            EVENT_CHANGE_NONCE -> (listeners as EventChangeNonceListeners).onEvent(
                payload as BigInteger?
            )
            EVENT_COMMISSION_CHANGE -> (listeners as EventCyviMexListeners).onEvent(
                payload as CyviMexResult?
            )
            EVENT_CONFIRM -> (listeners as EventConfirmListeners).onEvent(payload as EventConfirmResult?)
            EVENT_EMOJI_SELECT -> (listeners as EventEmojiSelectListeners).onEvent(payload as Emoji?)
            EVENT_EMPLOYER_NETWORK_SELECT -> (listeners as EventEmployerNetworkSelectListeners)
                .onEvent(
                    payload as EmployerNetworkData?
                )
            EVENT_FIND_PRIVATE_KEY -> (listeners as EventFindPrivateKeyListeners).onEvent(
                payload as FindPrivateKeyDialogData?
            )
            EVENT_NETWORK_BRIDGE_SELECT -> (listeners as EventNetworkBridgeSelectListeners)
                .onEvent(
                    payload as NetworkBridgeDialogResult?
                )
            EVENT_NETWORK_SELECT -> (listeners as EventNetworkSelectListeners).onEvent(
                payload as NetworkDialogResult?
            )
            EVENT_PAY_NETWORK_SELECT -> (listeners as EventPayNetworkSelectListeners).onEvent(
                payload as PayNetworkEntity?
            )
            EVENT_PAY_TOKEN_SELECT -> (listeners as EventPayTokenSelectListeners).onEvent(
                payload as PayTokenEntity?
            )
            EVENT_EVENT_SELECT_INDEX -> (listeners as EventSelectIndexListeners).onEvent(
                payload as WalletIndex?
            )
            EVENT_SETTINGS_AUTOLOCK -> (listeners as EventSettingsAutoLockListeners).onEvent(payload as AutoLock?)
            EVENT_SETTINGS_LOCALE -> (listeners as EventSettingsLocaleListeners).onEvent(
                payload as Locales?
            )
            EVENT_SETTINGS_NIGHT_MODE -> (listeners as EventSettingsNightModeListeners).onEvent(
                payload as SettingsNightModeItem?
            )
            EVENT_SIGN_TYPED_MESSAGE -> (listeners as EventSignTypedMessageListeners).onEvent(
                payload as TypedDataResult?
            )
            EVENT_SLIPPAGE -> (listeners as EventSlippageListeners).onEvent(payload as Int?)
            EVENT_TOKEN_BRIDGE_SELECT -> (listeners as EventTokenBridgeSelectListeners).onEvent(
                payload as TokenBridgeDialogResult?
            )
            EVENT_TOKEN_SELECT -> (listeners as EventTokenSelectListeners).onEvent(payload as TokenDialogResult?)
            EVENT_UPDATE -> (listeners as EventUpdateListeners).onEvent(payload as Boolean?)
            EVENT_WALLET_SELECT -> (listeners as EventWalletListeners).onEvent(payload as WalletDataEntity?)
            EVENT_WALLET_TYPE -> (listeners as EventWalletTypeListeners).onEvent(payload as WalletTypeDialogResult?)
            EVENT_WEB_PAGE_CHANGE -> (listeners as EventWebPageChangeListeners).onEvent(
                payload as EventWebChangeItem?
            )
            EVENT_WEB_PAGE_DELETE -> (listeners as EventWebPageDeleteListeners).onEvent(
                payload as EventWebPageDeleteItem?
            )
            else -> (listeners as EventWebPageSelectListeners).onEvent(payload as EventWebPageSelectItem?)
        }
    }

    /**
     * Codes are only compared inside onPayload and never leave this class. They must stay
     * distinct, but their order and values carry no meaning.
     */
    private companion object {
        const val EVENT_APPROVE_LIMIT = 0
        const val EVENT_CHANGE_BEP_GAS = 1
        const val EVENT_CHANGE_ERC_GAS = 2
        const val EVENT_CHANGE_NONCE = 3
        const val EVENT_COMMISSION_CHANGE = 4
        const val EVENT_CONFIRM = 5
        const val EVENT_EMOJI_SELECT = 6
        const val EVENT_EMPLOYER_NETWORK_SELECT = 7
        const val EVENT_FIND_PRIVATE_KEY = 8
        const val EVENT_NETWORK_BRIDGE_SELECT = 9
        const val EVENT_NETWORK_SELECT = 10
        const val EVENT_PAY_NETWORK_SELECT = 11
        const val EVENT_PAY_TOKEN_SELECT = 12
        const val EVENT_EVENT_SELECT_INDEX = 13
        const val EVENT_SETTINGS_AUTOLOCK = 14
        const val EVENT_SETTINGS_LOCALE = 15
        const val EVENT_SETTINGS_NIGHT_MODE = 16
        const val EVENT_SIGN_TYPED_MESSAGE = 17
        const val EVENT_SLIPPAGE = 18
        const val EVENT_TOKEN_BRIDGE_SELECT = 19
        const val EVENT_TOKEN_SELECT = 20
        const val EVENT_UPDATE = 21
        const val EVENT_WALLET_SELECT = 22
        const val EVENT_WALLET_TYPE = 23
        const val EVENT_WEB_PAGE_CHANGE = 24
        const val EVENT_WEB_PAGE_DELETE = 25
        const val EVENT_WEB_PAGE_SELECT = 26
    }

}
