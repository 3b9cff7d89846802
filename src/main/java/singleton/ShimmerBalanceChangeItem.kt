package singleton

import androidx.annotation.Keep

/**
 * Placeholder row of the home token rating list while prices load; it holds no data, so one object is enough.
 */
@Keep
object ShimmerBalanceChangeItem
