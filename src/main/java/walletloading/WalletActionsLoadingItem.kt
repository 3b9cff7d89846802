package walletloading

import androidx.annotation.Keep

/**
 * Placeholder of the wallet screen's actions row while the network or its bridge networks load; it
 * holds no data, so one object is enough.
 */
@Keep
object WalletActionsLoadingItem
