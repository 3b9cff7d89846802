package shimmer

import androidx.annotation.Keep

/**
 * Placeholder of a service card in the main menu while the services load; it holds no data, so one
 * object is enough.
 */
@Keep
object ShimmerMainServiceItem
