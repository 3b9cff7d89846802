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
import com.veltero.app.ui.fragment.walletConnect.details.WalletConnectDetailsContract
import com.walletconnect.web3.wallet.client.Web3Wallet
import com.veltero.wallet.app.R
import com.veltero.app.ui.adapters.anyItems.holders.ConnectItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.web3j.tx.Transfer
import com.veltero.app.ui.fragment.walletConnect.dialogs.typedData.TypedDataDialog
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialog
import java.math.BigDecimal
import org.web3j.utils.Convert
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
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
class WalletConnectJobsTest : EvmJobs() {
    companion object {
        private const val PIN = "123456"
        /** An EIP-712 message: a mail between two people. */
        private val MAIL = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],
            "Mail":[{"name":"from","type":"string"},{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Mail","chainId":1},"message":{"from":"Alice","contents":"Hello"}}"""
        /** The dApp's chain: the app's "ethereum" network on the node (EvmJobs). */
        private const val CHAIN = GanacheNode.CHAIN_ID

        /** The relay: the app reads its setting as it is created, before a test's @Before. */
        private lateinit var relay: RelayStandIn

        @JvmStatic
        @BeforeClass
        fun startRelay() {
            AndroidKeyStoreProvider.install()
            relay = RelayStandIn.open()
            System.setProperty(WalletConnectSetup.PROPERTY, relay.url())
        }

        @JvmStatic
        @AfterClass
        fun stopRelay() {
            System.clearProperty(WalletConnectSetup.PROPERTY)
            relay.close()
            AndroidKeyStoreProvider.uninstall()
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
        dapp.propose(listOf("eip155:$chain"), listOf("eth_sendTransaction", "eth_signTypedData", "eth_getCode"))
        screen.setData(dapp.uri)
        val sheet = waitFor { find(main.get().supportFragmentManager, ProposalDialog::class.java)?.takeIf { it.isResumed } }
        waitFor { sheet.viewModel.data.value }
        return sheet.viewModel
    }

    /**
     * The SDK is set up once a process (its clients are process-wide objects, its relay connection follows the
     * first Application's lifecycle), and Robolectric makes a new Application for each test in one process:
     * so the jobs that build on each other run in order in one test, each checked where it ends.
     */
    @Test
    fun aWcUriPairsItsProposalIsApprovedTheSessionKeptAtANewStartAndDisconnected() {
        createWallet(PIN)
        val main = unlock(PIN)
        networkUp()
        val dapp = WalletConnectDapp(relay)
        val screen = walletConnect(main)
        // pairing from the pasted wc: URI: the dApp's proposal sheet
        val proposal = pair(main, dapp, CHAIN, screen)
        assertEquals(WalletConnectDapp.NAME, proposal.data.value.connection.name)
        assertEquals(listOf(CHAIN), proposal.data.value.connection.chainIds)
        assertTrue(dapp.pairingTopic in relay.subscribedTopics())
        // approved with the wallet and the PIN: the session is settled and listed
        val wallet = waitFor { proposal.wallet.value }.publicKey
        proposal.clickConfirm()
        confirmPin(main, PIN)
        @Suppress("UNCHECKED_CAST")
        val session = waitFor { (screen.connections.value as List<ConnectItem>).singleOrNull() }
        assertEquals(WalletConnectDapp.NAME, session.name)
        assertEquals(dapp.sessionTopic, session.topic)
        assertEquals(wallet.lowercase(), session.walletAddress.lowercase())
        val accounts = waitFor { dapp.requestOf("wc_sessionSettle") }.path("params").path("namespaces").path("eip155").path("accounts")
        assertEquals("eip155:$CHAIN:$wallet".lowercase(), accounts[0].asText().lowercase())
        // a send-transaction request: its sheet, confirm and the PIN; the transaction is mined, the dApp gets its hash
        Transfer(web3j, funds).sendFunds(wallet, BigDecimal.TEN, Convert.Unit.ETHER).send()
        val recipient = "0x1111111111111111111111111111111111111111"
        val send = mapOf("from" to wallet, "to" to recipient, "value" to "0xde0b6b3a7640000", "data" to "0x", "gas" to "0x5208")
        val sendId = dapp.sessionRequest("eip155:$CHAIN", "eth_sendTransaction", listOf(send))
        val sheet = waitFor { find(main.get().supportFragmentManager, SignTransactionDialog::class.java)?.takeIf { it.isResumed } }.viewModel
        waitFor<Any> { sheet.data.value }
        sheet.clickConfirm()
        confirmPin(main, PIN)
        val hash = waitFor { dapp.responseTo(sendId) }.path("result").asText()
        assertEquals(recipient, web3j.ethGetTransactionReceipt(hash).send().transactionReceipt.get().to)
        assertEquals(ether("1"), nodeBalance(recipient))
        // a code request: the node's answer for the address asked about (a plain account holds none)
        val codeId = dapp.sessionRequest("eip155:$CHAIN", "eth_getCode", listOf(recipient, "latest"))
        assertEquals("0x", waitFor { dapp.responseTo(codeId) }.path("result").asText())
        // a typed-data request confirmed with the PIN: the dApp gets the wallet's EIP-712 signature
        val signId = dapp.sessionRequest("eip155:$CHAIN", "eth_signTypedData", listOf(wallet, MAIL))
        waitFor { find(main.get().supportFragmentManager, TypedDataDialog::class.java)?.takeIf { it.isResumed } }.viewModel.run {
            waitFor { data.value }
            clickConfirm()
        }
        confirmPin(main, PIN)
        val signature = Numeric.hexStringToByteArray(waitFor { dapp.responseTo(signId) }.path("result").asText())
        val signed = Sign.SignatureData(signature[64], signature.copyOfRange(0, 32), signature.copyOfRange(32, 64))
        val signer = Sign.signedMessageHashToKey(StructuredDataEncoder(MAIL).hashStructuredData(), signed)
        assertEquals(wallet.lowercase(), "0x" + Keys.getAddress(signer))
        // a typed-data request: its sheet shows the dApp; cancelled there, the dApp is answered with the refusal
        val typedId = dapp.sessionRequest("eip155:$CHAIN", "eth_signTypedData", listOf(wallet, MAIL))
        val typed = waitFor { find(main.get().supportFragmentManager, TypedDataDialog::class.java)?.takeIf { it.isResumed } }.viewModel
        assertEquals(WalletConnectDapp.URL, waitFor { typed.contract.value })
        typed.clickCancel()
        assertEquals("User cancelled", waitFor { dapp.responseTo(typedId) }.path("error").path("message").asText())
        waitFor { true.takeIf { find(main.get().supportFragmentManager, TypedDataDialog::class.java) == null } }
        // a new start: the session the SDK keeps is listed again
        main.pause().stop().destroy()
        val again = unlock(PIN)
        val restored = walletConnect(again)
        @Suppress("UNCHECKED_CAST")
        waitFor { (restored.connections.value as List<ConnectItem>).singleOrNull()?.takeIf { it.topic == dapp.sessionTopic } }
        // its details, then disconnected: the dApp is told, the session is gone from the SDK and the list
        restored.clickConnection(session)
        reach(again, R.id.walletConnectDetailsFragment)
        val details = screen<WalletConnectDetailsContract.ViewModel>(again)
        val shown = waitFor { details.data.value }
        assertEquals(WalletConnectDapp.URL, shown.url)
        assertEquals(listOf(CHAIN), shown.chainIds)
        details.clickDisconnect()
        reach(again, R.id.walletConnectScannerFragment)
        waitFor { dapp.requestOf("wc_sessionDelete") }
        assertTrue(Web3Wallet.getListOfActiveSessions().isEmpty())
        waitFor { restored.connections.value.takeIf { it.isEmpty() } }
        // a session its dApp ends while the app is closed is not listed at the next start
        val other = WalletConnectDapp(relay)
        val second = pair(again, other, 1, restored)
        waitFor { second.wallet.value }
        second.clickConfirm()
        confirmPin(again, PIN)
        waitFor { restored.connections.value.singleOrNull() }
        again.pause().stop().destroy()
        other.disconnect()
        waitFor { true.takeIf { Web3Wallet.getListOfActiveSessions().isEmpty() } }
        val third = walletConnect(unlock(PIN))
        settle()
        assertTrue(third.connections.value.isEmpty())
    }
}
