package singleton

import androidx.annotation.Keep

/**
 * Placeholder row of the wallet's token list while the balances load; it holds no data, so one
 * object is enough.
 */
@Keep
object ShimmerWalletTokenItem
