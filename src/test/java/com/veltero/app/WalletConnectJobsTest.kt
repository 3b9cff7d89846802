package com.veltero.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import app.wallet4.WalletConnectSetup
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialog
import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.wallet.app.R
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.walletconnect.RelayStandIn

/**
 * The WalletConnect jobs (#14), against the relay stand-in; the dApp side is played by the test
 * (WalletConnectDapp) through the protocol's own crypto.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletConnectJobsTest : AppTest() {
    companion object {
        private const val PIN = "123456"

        /** The relay: the app reads its setting as it is created, before a test's @Before. */
        private lateinit var relay: RelayStandIn

        @JvmStatic
        @BeforeClass
        fun startRelay() {
            AndroidKeyStoreProvider.install()
            org.robolectric.shadows.ShadowLog.stream = System.out
            relay = RelayStandIn.open()
            System.setProperty(WalletConnectSetup.PROPERTY, relay.url())
        }

        @JvmStatic
        @AfterClass
        fun stopRelay() {
            System.clearProperty(WalletConnectSetup.PROPERTY)
            relay.close()
        }
    }

    /** The device's network comes up, as the SDK's connectivity callback hears it (Robolectric sends none). */
    private fun networkUp() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network) }
    }

    /** The WalletConnect screen, from the Settings tab (tab 4). */
    private fun walletConnect(main: ActivityController<MainActivity>): WalletConnectContract.ViewModel {
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(4, false)
        val settings = waitFor { find(main.get().supportFragmentManager, SettingsMainFragment::class.java) }
        (settings.getViewModel() as SettingsMainContract.ViewModel).clickWalletConnect()
        reach(main, R.id.walletConnectScannerFragment)
        return screen(main)
    }

    /** A dApp's proposal, paired from its wc: URI pasted into the WalletConnect screen: the proposal sheet. */
    private fun pair(main: ActivityController<MainActivity>, dapp: WalletConnectDapp, chain: Long = 1,
                     screen: WalletConnectContract.ViewModel = walletConnect(main)): ProposalDialogContract.ViewModel {
        dapp.propose(listOf("eip155:$chain"), listOf("eth_sendTransaction", "eth_signTypedData"))
        screen.setData(dapp.uri)
        val sheet = waitFor { find(main.get().supportFragmentManager, ProposalDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { sheet.viewModel.data.value }
        return sheet.viewModel
    }

    @Test
    fun aWcUriPastedIntoTheWalletConnectScreenPairsAndShowsTheDappsProposal() {
        createWallet(PIN)
        val main = unlock(PIN)
        networkUp()
        val dapp = WalletConnectDapp(relay)
        val proposal = pair(main, dapp)
        assertEquals(WalletConnectDapp.NAME, proposal.data.value.connection.name)
        assertEquals(listOf(1L), proposal.data.value.connection.chainIds)
        assertTrue(dapp.pairingTopic in relay.subscribedTopics())
    }

    /** A session approved from the proposal sheet with the current wallet and the PIN: the screen's list of sessions. */
    private fun approve(main: ActivityController<MainActivity>, dapp: WalletConnectDapp, chain: Long = 1): Pair<String, List<ConnectItem>> {
        val screen = walletConnect(main)
        val proposal = pair(main, dapp, chain, screen)
        val wallet = waitFor { proposal.wallet.value }.publicKey
        proposal.clickConfirm()
        confirmPin(main, PIN)
        @Suppress("UNCHECKED_CAST")
        return wallet to waitFor { (screen.connections.value as List<ConnectItem>).takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theProposalApprovedWithTheWalletAndThePinSettlesASessionThatTheScreenLists() {
        createWallet(PIN)
        val main = unlock(PIN)
        networkUp()
        val dapp = WalletConnectDapp(relay)
        val (wallet, sessions) = approve(main, dapp)
        val session = sessions.single()
        assertEquals(WalletConnectDapp.NAME, session.name)
        assertEquals(dapp.sessionTopic, session.topic)
        assertEquals(wallet.lowercase(), session.walletAddress.lowercase())
        // the dApp was told the session's accounts: eip155:1 with the wallet's address
        val accounts = waitFor { dapp.requestOf("wc_sessionSettle") }.path("params").path("namespaces").path("eip155").path("accounts")
        assertEquals("eip155:1:${session.walletAddress}".lowercase(), accounts[0].asText().lowercase())
    }
}
