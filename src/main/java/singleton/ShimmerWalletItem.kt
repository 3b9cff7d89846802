package singleton

import androidx.annotation.Keep

/**
 * Placeholder of the wallet main actions row while the wallet loads; it holds no data, so one object is enough.
 */
@Keep
object ShimmerWalletItem
