/*
 * Turns an integer id into a coroutine dispatcher. It looks up an Executor bound under one of four
 * qualifiers in the given ComponentHost and wraps it with asCoroutineDispatcher. The companion
 * holds one shared factory per id, and create forwards to createDispatcher.
 */
package app.di.dispatcher

import com.veltero.app.di.ComponentFactory
import app.intent.ComponentHost
import com.veltero.app.di.Dependency
import com.veltero.app.di.qualifier.BackgroundQualifier
import com.veltero.app.di.qualifier.BlockingQualifier
import com.veltero.app.di.qualifier.LightweightQualifier
import com.veltero.app.di.qualifier.UiQualifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class CoroutineDispatcherFactory(val dispatcherId: Int) : ComponentFactory {
    companion object {
        /**
         * Ids 0 to 3 must match the branches in createDispatcher, or a factory resolves the wrong
         * executor.
         */
        val backgroundDispatcher = CoroutineDispatcherFactory(0)
        val blockingDispatcher = CoroutineDispatcherFactory(1)
        val lightweightDispatcher = CoroutineDispatcherFactory(2)
        val uiDispatcher = CoroutineDispatcherFactory(3)
    }
    fun createDispatcher(container: ComponentHost): CoroutineDispatcher {
        return when (dispatcherId) {
            0 -> container.getDependency(Dependency(BackgroundQualifier::class.java, Executor::class.java))
            1 -> container.getDependency(Dependency(BlockingQualifier::class.java, Executor::class.java))
            2 -> container.getDependency(Dependency(LightweightQualifier::class.java, Executor::class.java))
            else -> container.getDependency(Dependency(UiQualifier::class.java, Executor::class.java))
        }.asCoroutineDispatcher()
    }
    override fun create(container: ComponentHost): Any = createDispatcher(container)
}
