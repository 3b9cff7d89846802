package app.flow9

import androidx.lifecycle.LifecycleCoroutineScope
import app.balances.BalanceUpdater
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.isActive

/**
 * Callback whose behaviour is selected by [kind]; [first], [second] and [third]
 * hold the captured values.
 */
public class SwitchCallback(
    @JvmField public val kind: Int,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    @JvmField public val third: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Keeps the same field layout as the primary constructor: the function is stored as [first]
     * and [second] and [third] keep their places, whatever order the arguments arrive in.
     */
    public constructor(second: Any?, function: Function1<*, *>?, kind: Int, third: Any?) :
        this(kind, function, second, third)

    /**
     * Reached from invoke(Any?) only for kinds 0, 3 and 4. Kind 4 has no branch of its own here,
     * so it runs the else branch.
     */
    public fun invoke(e: Throwable?) {
        when (kind) {
            // Kinds 0 and 3 were kotlinx.coroutines and coil internals merged in by R8; they
            // stand in SwitchCallbackInternals.kt, out of the build.
            else -> {
                com.kenai.jffi.LogHelper.error("OrderManager", "stop", null)
                com.kenai.jffi.LogHelper.printStackTrace(e)
                val scope = second as LifecycleCoroutineScope
                // Restarts only while the scope is still active. After cancellation the manager
                // stays stopped.
                if (scope.isActive) {
                    (third as BalanceUpdater).launchObserver(scope, first as (Any) -> Unit)
                }
            }
        }
    }

    /**
     * Kinds 0, 3 and 4 forward to invoke(Throwable?) and return Unit. Kinds 1 and 2 return a
     * computed value, and every other kind handles an UpdateInfo.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kinds 0 to 3 and the app-update kind were coroutine, navigation, paging, coil and
            // Play Core internals merged in by R8; they stand in SwitchCallbackInternals.kt, out
            // of the build. Kind 4 forwards here.
            else -> {
                invoke(p1 as Throwable?)
                return Unit
            }
        }
    }
}
