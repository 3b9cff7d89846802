package app.wallet4

import android.app.Application
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.flow.helpers.FlowExtensions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the shared flow of WalletConnect events and the main-thread scope
 * the events are emitted on.
 */
class WalletRepository2(val app: Application) {
    /**
     * SupervisorJob keeps one failed emit coroutine from cancelling the scope for later emits.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * No replay or buffer: events emitted while nothing collects are lost.
     */
    val events = MutableSharedFlow<Any>()

    /** Set once the wallet delegate is registered with the SDK. */
    private var delegateRegistered = false

    /**
     * The WalletConnect events of [events], as the screens collect them.
     */
    val walletEvent: Flow<Any>
        get() = events

    /**
     * [Companion.getActiveSessions] for callers that hold the repository.
     */
    @JvmName("activeSessions")
    fun getActiveSessions() = Companion.getActiveSessions()

    /**
     * Ends the session of [topic]; returns when the SDK confirms, throws its error otherwise.
     */
    suspend fun disconnectSession(topic: String) = suspendCancellableCoroutine { continuation ->
        Web3Wallet.disconnectSession(
            Wallet.Params.SessionDisconnect(topic),
            { continuation.resume(Unit) },
            { error -> continuation.resumeWithException(error.throwable) }
        )
    }

    /**
     * Tells the screens that the sessions changed, so they load the active sessions anew.
     */
    fun loadInitialConnections() = FlowExtensions.launchEmit(events, scope, getActiveSessions())

    /**
     * Registers the wallet delegate, so events of the sessions the SDK restored reach [events].
     * The SDK refuses (IllegalStateException) while it is not set up: nothing in the tree sets it
     * up (README), and then there are no sessions to restore.
     */
    fun restoreSessions() {
        // Each registration adds one more listener in the SDK (every event would reach [events] once per start).
        if (delegateRegistered) return
        try {
            Web3Wallet.setWalletDelegate(WalletDelegateForwarder(this))
            delegateRegistered = true
        } catch (notSetUp: IllegalStateException) {
        }
    }

    companion object {
        // Active sessions that carry dapp metadata.
        @JvmStatic
        fun getActiveSessions() = arrayListOf<Wallet.Model.Session>().apply {
            // Sessions without metadata are excluded.
            addAll(Web3Wallet.getListOfActiveSessions().filter { session ->
                run { session.metaData != null }
            })
        }
    }
}
