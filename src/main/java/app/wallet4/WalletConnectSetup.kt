package app.wallet4

import android.app.Application
import android.util.Log
import com.veltero.wallet.app.R
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.web3.wallet.client.Wallet
import com.walletconnect.web3.wallet.client.Web3Wallet

/**
 * Sets up the WalletConnect SDK at the application's start: CoreClient on the relay, then Web3Wallet on it.
 * The relay setting: when the Java system property veltero.walletconnect.relay is set (for example
 * ws://127.0.0.1:8081, the relay stand-in of stubs/server), the SDK connects there; unset, to the relay of
 * R.string.walletconnect_relay_url. The project id is R.string.walletconnect_project_id.
 */
object WalletConnectSetup {
    const val PROPERTY = "veltero.walletconnect.relay"
    private const val TAG = "WalletConnect"

    @JvmStatic
    fun initialize(app: Application) {
        val relay = System.getProperty(PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }
            ?: app.getString(R.string.walletconnect_relay_url)
        val metaData = Core.Model.AppMetaData(
            name = app.getString(R.string.app_name),
            description = app.getString(R.string.app_name),
            url = "https://wallet.example",
            icons = emptyList(),
            redirect = null,
        )
        CoreClient.initialize(
            metaData = metaData,
            relayServerUrl = "$relay?projectId=${app.getString(R.string.walletconnect_project_id)}",
            connectionType = ConnectionType.AUTOMATIC,
            application = app,
            onError = { error -> Log.w(TAG, "CoreClient", error.throwable) },
        )
        Web3Wallet.initialize(
            Wallet.Params.Init(core = CoreClient),
            onSuccess = { CoreClient.setDelegate(CoreEventLogger()) },
            onError = { error -> Log.w(TAG, "Web3Wallet", error.throwable) },
        )
    }
}
