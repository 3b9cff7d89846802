/*
 * Runs the WalletConnect screen: it pairs through a URI, shows incoming session proposals,
 * approves or rejects them, and answers session requests. Incoming wallet events and manual
 * `update()` calls are merged, debounced and turned into the session list. That list is then
 * filtered against the locally stored accounts. The networks of the cached wallet feed request
 * routing. `pairLoading` and `proposalLoading` are set before each SDK call and cleared in both
 * callbacks, and together they drive `connectState`. Proposal and request handling passes through
 * dialog results back into the `onEvent` overloads before any response reaches `Web3Wallet`.
 */
package com.veltero.app.ui.fragment.walletConnect.main

import app.api.continuations.WalletDbOperations
import app.util.toChecksumAddress
import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.etherium.Erc20
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataResult
import com.veltero.app.ui.fragment.walletConnect.entity.ConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.ProposerConnectionEntity
import com.veltero.app.ui.fragment.walletConnect.entity.RequestResult
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectProposalHolder
import com.veltero.app.ui.fragment.walletConnect.main.holders.WalletConnectRequestHolder
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error2.StringResException
import app.flow.helpers.launchEmit as emitOn
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import app.wallet4.WalletRepository2
import app.wallet.network.NetworkWalletLocalSource
import org.json.JSONArray
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import app.platform.back
import app.platform.toFragment
import app.wallet.flow.ConfirmSessionRequest
import app.wallet.flow.ProposalConfirmation
import app.wallet.flow.SessionAccountLookup
import app.wallet.flow.SessionRequestResponder
import app.wallet.flow.ViewModelFlow
import app.walletconnect.adapters.WalletConnectRequestRouter
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf

/**
 * Implements the screen contract and both holder interfaces, so helper flows receive this instance
 * and call back into its proposal and request methods.
 */
@HiltViewModel
class WalletConnectViewModel @Inject constructor(
    private val walletConnectManager: WalletRepository2,
    private val cacheUseCase: CacheUseCase,
    override val accountRepository: WalletDbOperations,
    val networkWalletUseCase: NetworkWalletLocalSource,
) : BaseViewModel(), WalletConnectContract.ViewModel,
    WalletConnectProposalHolder, WalletConnectRequestHolder {

    /**
     * Being lateinit, reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var erc20: Erc20

    override val pairLoading = MutableStateFlow(false)
    override val proposalLoading = MutableStateFlow(false)

    /**
     * Starts as null until the account table first emits; `connections` treats that null as an
     * empty list, so no session is shown before accounts load.
     */
    private val wallets = accountRepository.database.accountDao
        .getAll()
        .map { it }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This holds a status text while either pairing or approval is in flight, and is null
     * otherwise.
     */
    override val connectState = combine(pairLoading, proposalLoading) { pair, proposal ->
        if (pair || proposal) StringResArgs(R.string.wallet_connect_connecting) else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * When the cached wallet changes, `transformLatest` cancels the previous network observation
     * and switches to the new wallet's networks. It emits an empty list while no wallet is cached.
     */
    private val cacheWallets = cacheUseCase.walletFlow
    private val cacheWalletFlow = cacheWallets
        .map { it }
        .transformLatest { wallet ->
            emitAll(
                wallet?.let { networkWalletUseCase.observeNetworks(it.publicKey) } ?: flowOf(emptyList())
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Starts empty and is collected eagerly, so request routing always reads the latest network
     * list of the current wallet.
     */
    override val networks = cacheWalletFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    override val startScanEvent = MutableSharedFlow<Unit>()
    /**
     * Has no replay, so an emission only reaches a collector that is already subscribed.
     */
    private val updateEvent = MutableSharedFlow<Unit>()

    override val loadingSessions = MutableStateFlow(false)
    private val events = walletConnectManager.walletEvent

    /**
     * Wallet events are reduced to Unit here; only the fact that something happened matters,
     * because it triggers a session reload.
     */
    private val proposalEvents = ViewModelFlow(events, this, 0)
        .map { }
        .flowOn(Dispatchers.IO)

    /**
     * Each trigger sets `loadingSessions` at once, but `debounce(1000L)` passes a trigger only
     * after a full second with no new one. For example, three events 200 ms apart cause a single
     * reload about one second after the last event.
     */
    private val debounced = merge(proposalEvents, updateEvent)
        .onEach { loadingSessions.value = true }
        .debounce(1000L)

    /**
     * Whatever the reload emits is cast without checking to a list of ConnectItem, and each
     * emission clears `loadingSessions`.
     */
    @Suppress("UNCHECKED_CAST")
    private val sessions = ViewModelFlow(debounced, this, 1)
        .map { it as List<ConnectItem> }
        .onEach { loadingSessions.value = false }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Keeps a session only when exactly one stored account's publicKey equals its walletAddress,
     * ignoring case. Sessions with no matching account, or with two matching accounts, are
     * dropped.
     */
    override val connections = combine(wallets, sessions) { wallets, sessions ->
        sessions.mapNotNull { session ->
            wallets.orEmpty().singleOrNull { it.publicKey.equals(session.walletAddress, true) }?.let {
                session
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Requests the first session load; it is declared after the flows, so they exist when it runs.
     */
    init {
        loadNotBlocking {
            update()
        }
    }

    override fun clickBack() {
        back()
    }

    /**
     * Does nothing when no active session has the item's topic.
     */
    override fun clickConnection(item: ConnectItem) {
        walletConnectManager.getActiveSessions()
            .find { it?.topic == item.topic }
            ?.apply {
                // Namespace keys come from the required and then the optional namespaces; optional
                // ones may be null here and then add nothing.
                val chains = ArrayList<String>().apply {
                    addAll(requiredNamespaces.map { (key) -> key })
                    addAll(optionalNamespaces?.map { (key) -> key } ?: emptyList())
                }
                val networkList = ArrayList<Long>().apply {
                    chains.forEach { chain ->
                        val chainList = ArrayList<String>().apply {
                            // A key present in both maps contributes the chains of both. Chain ids
                            // keep only a numeric tail: "eip155:137" splits to "137" and yields
                            // 137, while an id whose last part is not a number is dropped.
                            addAll(requiredNamespaces.getOrDefault(chain, null)?.chains ?: emptyList())
                            addAll(optionalNamespaces?.getOrDefault(chain, null)?.chains ?: emptyList())
                        }
                        chainList.map { id ->
                            id.split(":").last().toLongOrNull()
                        }.filterNotNull().toSet().also {
                            // Ids are made distinct within one namespace before being appended to
                            // the list.
                            addAll(it)
                        }
                    }
                }

                ConnectionEntity(
                    topic = topic,
                    chainIds = networkList,
                    icon = metaData?.icons?.firstOrNull(),
                    name = metaData?.name,
                    description = metaData?.description,
                    url = metaData?.url
                ).apply {
                    // Navigates to the details screen with the built entity as the argument.
                    toFragment(R.id.action_walletConnectScannerFragment_to_walletConnectDetailsFragment, this)
                }
            }
    }

    override fun clickNewConnection() {
        startScanEvent.emitOn(viewModelScope, Unit)
    }

    /**
     * The flag stays true until the SDK calls the success or the error callback; both paths clear
     * it before any error is shown.
     */
    override fun createLink(data: String) {
        pairLoading.value = true
        Web3Wallet.pair(
            Wallet.Params.Pair(data),
            { pairLoading.value = false },
            { error ->
                pairLoading.value = false
                onRespondError(error)
            }
        )
    }

    override fun executeError(
        proposerPublicKey: String,
        message: String
    ) {
        // Rejects the pending proposal identified by the proposer key, sending `message` as the
        // reason.
        val rejectParams = Wallet.Params.SessionReject(
            proposerPublicKey = proposerPublicKey,
            reason = message
        )

        Web3Wallet.rejectSession(
            rejectParams,
            ::onRespondSuccess,
            ::onRespondError
        )
    }

    /**
     * Builds the same chain-id list as `clickConnection`, but from the proposal's namespaces,
     * whose optional map is not null here, and keys the entity by the pairing topic.
     */
    override fun executeSessionProposal(
        sessionProposal: Wallet.Model.SessionProposal
    ) {
        val chainList = ArrayList<String>().apply {
            addAll(
                sessionProposal.requiredNamespaces.entries.map { (key) -> key }
            )
            addAll(
                sessionProposal.optionalNamespaces.entries.map { (key) -> key }
            )
        }
        val networkList = ArrayList<Long>().apply {
            chainList.forEach { chain ->
                val chainList = ArrayList<String>().apply {
                    addAll(sessionProposal.requiredNamespaces.getOrDefault(chain, null)?.chains ?: emptyList())
                    addAll(sessionProposal.optionalNamespaces.getOrDefault(chain, null)?.chains ?: emptyList())
                }

                chainList.map { id ->
                    id.split(":").last().toLongOrNull()
                }.filterNotNull().toSet().also {
                    addAll(it)
                }
            }
        }

        val proposalPublicKey = sessionProposal.proposerPublicKey
        val data = ConnectionEntity(
            topic = sessionProposal.pairingTopic,
            chainIds = networkList,
            icon = sessionProposal.icons.firstOrNull()?.toString(),
            name = sessionProposal.name,
            description = sessionProposal.description,
            url = sessionProposal.url
        )

        ProposerConnectionEntity(
            proposerPublicKey = proposalPublicKey,
            connection = data
        ).apply {
            // Opens the proposal dialog; its answer later returns through `onEvent(status,
            // RequestResult.Proposal)`.
            toFragment(R.id.proposalDialog, this)
        }
    }

    /**
     * Reads the params as a JSON array of string maps and returns the checksummed "from" only when
     * the array has exactly one element. Any other size, a missing key or a parse failure gives
     * null.
     */
    override fun getAddressV1(
        sessionRequest: Wallet.Model.SessionRequest
    ): String? = runCatching {
        val objectMapper = jacksonObjectMapper()
        val list: List<HashMap<String, String>?> = objectMapper.readValue(sessionRequest.request.params)

        if (list.size == 1) {
            list.first()?.get("from")?.toChecksumAddress()
        } else {
            null
        }
    }.getOrNull()

    // Recovers the signer address from a 32-byte hash and its r|s|v signature
    override fun getAddressV2(
        sessionRequest: Wallet.Model.SessionRequest
    ): String? = runCatching {
        // Expects params as [hash hex, signature hex], with the signature as "0x" plus 130 hex
        // digits.
        val array = JSONArray(sessionRequest.request.params)

        val message = array.getString(1)
        val data = Numeric.hexStringToByteArray(array.getString(0))
        // r keeps the "0x" and takes 66 characters, or 32 bytes. s is the next 64 digits, and v is
        // the final two digits, which form one byte.
        val r = message.substring(0, 66)
        val s = "0x${message.substring(66, 130)}"
        val v = "0x${message.substring(130, 132)}"
        // This is the Ethereum signed-message prefix for a 32-byte payload: 28 bytes of prefix
        // plus 32 bytes of hash give a 60-byte message.
        val prefix = "\u0019Ethereum Signed Message:\n32".toByteArray()
        val prefixedMessage = ByteArray(prefix.size + data.size).apply {
            System.arraycopy(prefix, 0, this, 0, prefix.size)
            System.arraycopy(data, 0, this, prefix.size, data.size)
        }

        val signature2 = Sign.SignatureData(
            Numeric.hexStringToByteArray(v)[0],
            Numeric.hexStringToByteArray(r),
            Numeric.hexStringToByteArray(s)
        )

        // web3j hashes the prefixed message and recovers the public key from the signature. Any
        // malformed input throws, and runCatching then turns that into null.
        val pubKey = Sign.signedMessageToKey(prefixedMessage, signature2)
        Keys.getAddress(pubKey.toString(16))
    }.getOrNull()

    override fun onEvent(event: RequestResult.Proposal) {
        event ?: return
        loadBlocking {
            // Proposal confirmation is delegated with this instance, so it can call back into
            // `setProposal` and the other holder methods.
            ProposalConfirmation(event, this@WalletConnectViewModel)()
        }
    }


    override fun onEvent(
        status: Boolean?,
        event: RequestResult.Connection
    ) {
        event ?: return
        loadBlocking {
            // The responder receives the user's decision unchanged, including null.
            SessionRequestResponder(this@WalletConnectViewModel, status, event)()
        }
    }

    override fun onEvent(
        status: Boolean?,
        event: RequestResult.Proposal
    ) {
        // Only an explicit true approves. False or null passes null ids, which makes `setProposal`
        // reject the proposal.
        if (event == null) return
        setProposal(
            topic = event.topic,
            proposerPublicKey = event.proposerPublicKey,
            walletId = if (status == true) event.walletId else null,
            publicKey = if (status == true) event.walletPublicKey else null
        )
    }

    override fun onEvent(result: TypedDataResult?) {
        result ?: return

        // Null data means the user closed the typed-data sheet, so the request is answered with
        // the cancel error.
        if (result.data == null) {
            sendSessionRequestCancel(
                topic = result.topic,
                requestId = result.requestId
            )
        } else loadBlocking {
            // As for a proposal, the PIN waits half a second: the sheet goes back after sending its
            // result, and that back would close a PIN dialog already above it.
            delay(500)
            // The event key identifies this confirmation when its answer comes back through the
            // `takePin` overload.
            nextPinConfirm(
                "event_sign_typed_message_confirm",
                StringResArgs(R.string.confirm_sign_message),
                result,
            )
        }
    }

    override fun onEvent(
        takePin: Boolean?,
        result: TypedDataResult
    ) {
        // A null `takePin` leaves the request unanswered; false or missing data sends the cancel
        // error instead.
        result ?: return
        takePin ?: return

        if (takePin && result.data != null) {
            // The JSON-RPC result reuses the request id and topic, so the dApp can match the
            // answer to its request.
            val response = Wallet.Params.SessionRequestResponse(
                sessionTopic = result.topic,
                jsonRpcResponse = Wallet.Model.JsonRpcResponse.JsonRpcResult(
                    id = result.requestId,
                    result = result.data
                )
            )

            Web3Wallet.respondSessionRequest(
                response,
                ::onRespondSuccess,
                ::onRespondError
            )
        } else {
            sendSessionRequestCancel(
                topic = result.topic,
                requestId = result.requestId
            )
        }
    }

    override fun onRespondError(error: Wallet.Model.Error) {
        // Two SDK messages are compared literally and replaced by localized errors; any other
        // message is shown through the raw throwable.
        showError(
            when (error.throwable.message) {
                "Pairing timeout error: Timed out waiting for 5000 ms" -> StringResException(R.string.pairing_timeout_error_5000)
                "Pairing URI string is invalid." -> StringResException(R.string.pairing_uri_invalid)
                else -> error.throwable
            }
        )
    }

    override fun onRespondSuccess(data: Wallet.Params) {
        data.toString()
    }

    override fun sendSessionRequestCancel(topic: String, requestId: Long) {
        // Answers with JSON-RPC error code 400 and the same request id, so the dApp sees a
        // rejection rather than a timeout.
        val response = Wallet.Params.SessionRequestResponse(
            sessionTopic = topic,
            jsonRpcResponse = Wallet.Model.JsonRpcResponse.JsonRpcError(
                id = requestId,
                code = 400,
                message = "User cancelled"
            )
        )

        Web3Wallet.respondSessionRequest(
            response,
            ::onRespondSuccess,
            ::onRespondError
        )
    }

    override fun setData(copyData: String?) {
        // Null clipboard data shows an error instead of pairing.
        copyData?.also {
            createLink(it)
        } ?: showError(
            StringResException(StringResArgs(R.string.error_data))
        )
    }

    override fun setProposal(
        topic: String,
        proposerPublicKey: String,
        walletId: Long?,
        publicKey: String?
    ) {
        // A missing wallet id or public key always rejects the proposal, with a fixed reason.
        if (walletId == null || publicKey == null) {
            return executeError(proposerPublicKey, "User reject Session")
        }

        // Returns silently when the proposal is no longer pending in the SDK.
        val sessionProposal =
            Web3Wallet.getSessionProposals().find {
                it.proposerPublicKey == proposerPublicKey
            } ?: return

        val chains = ArrayList<String>().apply {
            addAll(sessionProposal.requiredNamespaces.map { (key) -> key })
            addAll(sessionProposal.optionalNamespaces.map { (key) -> key })
        }

        // Builds one approved Session per namespace key. Chains, methods and events are each
        // joined from the required and optional parts.
        val accountFlatMap = chains.associateWith { chain ->
            val accounts = ArrayList<String>().apply {
                addAll(sessionProposal.requiredNamespaces.getOrDefault(chain, null)?.chains ?: emptyList())
                addAll(sessionProposal.optionalNamespaces.getOrDefault(chain, null)?.chains ?: emptyList())
            }
            val events = ArrayList<String>().apply {
                addAll(sessionProposal.requiredNamespaces.getOrDefault(chain, null)?.methods ?: emptyList())
                addAll(sessionProposal.optionalNamespaces.getOrDefault(chain, null)?.methods ?: emptyList())
            }
            val methods = ArrayList<String>().apply {
                addAll(sessionProposal.requiredNamespaces.getOrDefault(chain, null)?.events ?: emptyList())
                addAll(sessionProposal.optionalNamespaces.getOrDefault(chain, null)?.events ?: emptyList())
            }

            // Each account is the chain id followed by the wallet key, so "eip155:1" with key
            // "0xab" gives "eip155:1:0xab".
            val flatMap = accounts.map { account -> "$account:${publicKey}" }

            // The locals named `events` and `methods` hold the opposite lists, and their swapped
            // use here puts each list in its matching field.
            return@associateWith Wallet.Model.Namespace.Session(
                chains = accounts, // Required, Optional
                accounts = flatMap, // Required, Optional
                methods = events, // Required, Optional
                events = methods  // Required, Optional
            )
        }

        // The SDK derives the final namespaces from the proposal and this offer before approval.
        val approvedNamespaces = Web3Wallet.generateApprovedNamespaces(sessionProposal, accountFlatMap)
        val approveParams = Wallet.Params.SessionApprove(
            proposerPublicKey = sessionProposal.proposerPublicKey,
            namespaces = approvedNamespaces
        )

        // `connectState` shows the connecting text until one of the approval callbacks clears the
        // flag.
        proposalLoading.value = true
        Web3Wallet.approveSession(
            approveParams,
            { proposalLoading.value = false },
            { error ->
                proposalLoading.value = false
                onRespondError(error)
            }
        )
    }

    override fun setSignTransaction(result: RequestResult.Connection) {
        loadBlocking {
            // Confirmation starts with no extra argument, passing null to both the constructor and
            // the invoke call.
            ConfirmSessionRequest(result, this@WalletConnectViewModel, null).invoke(null)
        }
    }

    /**
     * Feeds the debounced reload, so calls made within a second of each other collapse into one.
     */
    override fun update() {
        updateEvent.emitOn(viewModelScope, Unit)
    }

    /** The repository the session collectors read the active sessions from. */
    val walletRepository: WalletRepository2
        get() = walletConnectManager

    /** The networks a session request is matched against. */
    val walletConnectHoldersList: StateFlow<List<BalanceNetworkEntity>>
        get() = networks

    /** True while the sessions are reloaded. */
    val isLoading: MutableStateFlow<Boolean>
        get() = loadingSessions

    /**
     * Routes a request of a live session: the account of its session is looked up first.
     */
    suspend fun executeSessionRequest(sessionRequest: Wallet.Model.SessionRequest) =
        SessionAccountLookup(this, sessionRequest)()

    /**
     * With the session's account and the current networks already resolved, routing of the request
     * is delegated to the router, which receives this instance.
     */
    override suspend fun executeSessionRequest(
        sessionRequest: Wallet.Model.SessionRequest,
        sessionWallet: String?,
        networks: List<BalanceNetworkEntity>
    ) = WalletConnectRequestRouter.routeSessionRequest(this, sessionRequest, sessionWallet, networks)

    /**
     * Sending the transaction and answering the session are both delegated to the router for the
     * confirmed result.
     */
    override suspend fun sendSessionRequestResult(result: RequestResult.Connection) =
        WalletConnectRequestRouter.sendTransactionAndRespond(this, result)
}
