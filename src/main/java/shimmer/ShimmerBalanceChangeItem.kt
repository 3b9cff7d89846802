package shimmer

import androidx.annotation.Keep

/**
 * Placeholder of the balance change line on the home screen while balances load; it holds no data,
 * so one object is enough.
 */
@Keep
object ShimmerBalanceChangeItem
