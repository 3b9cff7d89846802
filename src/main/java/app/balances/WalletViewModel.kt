/*
 * Holds wallet state as flows: a loading flag, a refresh trigger, and two flows built from the
 * cached wallet stream. Each of those two flows hands the latest wallet to a WalletFlowCollector.
 */
package app.balances

import app.flow9.IndexedFlow
import app.wallet.network.NetworkWalletLocalSource
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.usecases.cache.CacheUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class WalletViewModel(
    val cacheUseCase: CacheUseCase,
    val protocolManager: ProtocolManager,
    val networkWalletUseCase: NetworkWalletLocalSource,
) {
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * With no replay and no buffer, an emit reaches only current subscribers and suspends while a
     * slow one has not taken the value.
     */
    val refreshSignal: MutableSharedFlow<Any> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    /**
     * transformLatest cancels the running collector when a newer wallet arrives.
     */
    val historyFlow: Flow<*> = IndexedFlow(cacheUseCase.walletFlow, 5).transformLatest {
        WalletFlowCollector(0, this@WalletViewModel)(this, it as WalletDataEntity)
    }
    /**
     * combine needs a first value from both sources, so balanceFlow stays silent until
     * refreshSignal fires once. Each later signal reruns the collector with the last wallet on the
     * IO dispatcher.
     */
    val balanceFlow: Flow<*> = IndexedFlow(cacheUseCase.walletFlow, 6).combine(
        refreshSignal,
        { wallet, _ -> wallet }
    ).transformLatest { WalletFlowCollector(1, this@WalletViewModel)(this, it as WalletDataEntity) }
        .flowOn(Dispatchers.IO)
}
