package singleton

import androidx.annotation.Keep

/**
 * Placeholder of the wallet's balance block while the wallet data loads; it holds no data, so one
 * object is enough.
 */
@Keep
object ShimmerWalletDataItem
