package singleton

import androidx.annotation.Keep

/**
 * Placeholder of the wallet main data card while the wallet and network load; it holds no data, so one object is enough.
 */
@Keep
object ShimmerWalletDataItem
