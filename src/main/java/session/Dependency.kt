/*
 * Pairs a coroutine mutex with an optional subscriber that starts out null.
 */
package session

import com.google.firebase.crashlytics.internal.common.i_2
import kotlinx.coroutines.sync.Mutex

data class Dependency(val mutex: Mutex, var subscriber: i_2? = null)
