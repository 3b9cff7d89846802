package singleton

import androidx.annotation.Keep

/**
 * Placeholder row of the services menu while its sections load; it holds no data, so one object is enough.
 */
@Keep
object ShimmerMainServiceItem
