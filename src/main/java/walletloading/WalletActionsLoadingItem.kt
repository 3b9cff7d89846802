package walletloading

import singleton.ShimmerWalletItem

/**
 * Placeholder of the wallet screen's actions row while the network or its bridge networks load: the
 * same row as the wallet's loading actions row, which the wallet screen's delegates draw.
 */
typealias WalletActionsLoadingItem = ShimmerWalletItem
