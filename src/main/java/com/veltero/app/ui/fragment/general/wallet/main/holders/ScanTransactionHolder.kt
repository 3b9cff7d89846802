/*
 * Defines a view model that turns scanned text into a wallet action, joining the view-model,
 * wallet and scan-error contracts. It gives implementers bridge network, local wallet network and
 * cache sources. The Metamask and Trust readers produce ScanData, which openFromScanData accepts,
 * while checkScanData only answers yes or no and openFromAddress starts from a protocol type
 * instead.
 */
package com.veltero.app.ui.fragment.general.wallet.main.holders

import app.bridge.BridgeNetworkLoader
import app.wallet.network.NetworkWalletLocalSource

import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.networks.AvailableTokenEntity
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.fragment.general.wallet.main.interfaces.BaseWalletHolder
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.app.usecases.cache.CacheUseCase

interface ScanTransactionHolder: AbstractViewModel, BaseWalletHolder, ScanErrorHolder {
    val getBridgeNetworksUseCase: BridgeNetworkLoader
    val networkWalletUseCase: NetworkWalletLocalSource
    val cacheUseCase: CacheUseCase

    /**
     * Only key is required; the other parameters default to false or null, so the shortest call
     * passes just key.
     */
    fun openSelectNetwork(
        key: String,
        allNetwork: Boolean = false,
        data: String? = null,
        networks: List<BalanceNetworkEntity>? = null,
        showChange: Boolean = false
    )
    /**
     * Returns Unit, so its outcome can show only through side effects or a thrown exception.
     */
    suspend fun checkBridgeEnabled(
        networkFrom: AvailableNetworkEntity,
        tokenFrom: AvailableTokenEntity?,
        networkTo: AvailableNetworkEntity?
    )
    suspend fun scanMetamaskData(
        scanData: String,
        networkBalance: BalanceNetworkEntity?
    ): ScanData
    suspend fun scanTrustData(
        scanData: String,
        currentNetwork: BalanceNetworkEntity?
    ): ScanData
    suspend fun openFromAddress(
        protocolType: ProtocolType,
        scanData: String,
        network: BalanceNetworkEntity?
    )
    suspend fun openFromScanData(
        data: ScanData,
        network: BalanceNetworkEntity?
    )
    suspend fun checkScanData(
        scanData: String,
        network: BalanceNetworkEntity?
    ): Boolean
}
