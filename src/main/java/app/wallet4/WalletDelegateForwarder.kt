/*
 * Relays each WalletConnect wallet callback into the shared event flow of a WalletRepository2, so
 * that screens collecting that flow receive all wallet events as one stream. Every override hands
 * its argument, unchanged, to FlowExtensions.launchEmit along with the repository's events flow
 * and scope. Because that flow is typed as Any, collectors tell events apart only by their runtime
 * type.
 */
package app.wallet4

import app.flow.helpers.FlowExtensions
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

/**
 * Forwards every WalletConnect wallet event into the repository's shared
 * event flow, emitting on the repository's scope.
 */
class WalletDelegateForwarder(
    private val walletState: WalletRepository2
) : Web3Wallet.WalletDelegate {

    /**
     * Only the proposal is emitted; the verifyContext argument is not passed on, and the same
     * holds for requests and auth requests below.
     */
    override fun onSessionProposal(sessionProposal: Wallet.Model.SessionProposal, verifyContext: Wallet.Model.VerifyContext) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, sessionProposal)
    }

    override fun onSessionRequest(sessionRequest: Wallet.Model.SessionRequest, verifyContext: Wallet.Model.VerifyContext) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, sessionRequest)
    }

    override fun onAuthRequest(authRequest: Wallet.Model.AuthRequest, verifyContext: Wallet.Model.VerifyContext) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, authRequest)
    }

    /**
     * Wallet errors travel through the same flow as session events, so a collector that skips
     * Wallet.Model.Error never sees them.
     */
    override fun onError(error: Wallet.Model.Error) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, error)
    }

    override fun onSessionDelete(sessionDelete: Wallet.Model.SessionDelete) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, sessionDelete)
    }

    /**
     * An extended session arrives as a plain Wallet.Model.Session, so collectors match on that
     * type to notice extensions.
     */
    override fun onSessionExtend(session: Wallet.Model.Session) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, session)
    }

    override fun onProposalExpired(proposal: Wallet.Model.ExpiredProposal) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, proposal)
    }

    override fun onRequestExpired(request: Wallet.Model.ExpiredRequest) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, request)
    }

    /**
     * Connection state changes share the flow with session traffic and are distinguished only by
     * type.
     */
    override fun onConnectionStateChange(state: Wallet.Model.ConnectionState) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, state)
    }

    override fun onSessionSettleResponse(settleSessionResponse: Wallet.Model.SettledSessionResponse) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, settleSessionResponse)
    }

    override fun onSessionUpdateResponse(sessionUpdateResponse: Wallet.Model.SessionUpdateResponse) {
        FlowExtensions.launchEmit(walletState.events, walletState.scope, sessionUpdateResponse)
    }
}
