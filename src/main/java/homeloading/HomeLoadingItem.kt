package homeloading

import androidx.annotation.Keep

/**
 * Placeholder row of the home screen's network list while nothing is loaded yet; it holds no data,
 * so one object is enough.
 */
@Keep
object HomeLoadingItem
