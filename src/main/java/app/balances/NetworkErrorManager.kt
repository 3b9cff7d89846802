package app.balances

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the network answers: CloudInterceptor and Web3jConnectManager report each call, the main
 * screen reads networkConnect (connected, time of the last change) for its "no internet" message.
 */
class NetworkErrorManager {

    private val _networkConnect = MutableStateFlow<Pair<Boolean, Long?>>(true to null)
    val networkConnect: StateFlow<Pair<Boolean, Long?>> = _networkConnect.asStateFlow()

    fun updateStatus(isConnected: Boolean) {
        if (_networkConnect.value.first != isConnected) {
            _networkConnect.value = isConnected to System.currentTimeMillis()
        }
    }

    fun report(isNetworkOk: Boolean) = updateStatus(isNetworkOk)
}
