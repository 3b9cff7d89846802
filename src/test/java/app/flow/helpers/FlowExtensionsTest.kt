/*
 * Each test runs in runBlocking, so suspending calls such as first and toList block the test
 * thread until they return. The first test reads a bundle's "DATA_VALUE" JSON into
 * WebAppChangeChain, first through stateInIo and then through DispatchingFlow directly. The other
 * two tests check combineStates with six StateFlows and wrapFlow with a flow that holds nulls.
 */
package app.flow.helpers

import android.os.Bundle
import app.flow6.DispatchingFlow
import com.veltero.app.ui.fragment.web.dApp.WebAppChangeChain
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The flow operators every screen's view model rests on: the screen's arguments read into their
 * type, six form states combined, and nulls dropped. They need Android's Bundle but not the app's
 * Application, which is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FlowExtensionsTest {

    @Test
    fun argumentsAreReadIntoTheirTypeOrNull() = runBlocking {
        val good = Bundle().apply { putString("DATA_VALUE", """{"id":7,"chainId":"0x38"}""") }
        val read = MutableStateFlow<Bundle?>(good).stateInIo<WebAppChangeChain>(this)
        assertEquals(WebAppChangeChain(7, "0x38"), read.filterNotNull().first())
        // runBlocking does not return until all its children finish, so the collection started in
        // this scope is cancelled here.
        coroutineContext.cancelChildren()

        for (bundle in listOf(Bundle(), Bundle().apply { putString("DATA_VALUE", "not json") })) {
            // One bundle has no "DATA_VALUE" and the other holds text that is not JSON; each must
            // give null rather than throw.
            val flow = DispatchingFlow(MutableStateFlow(bundle), null, WebAppChangeChain::class, 1)
            assertNull(flow.first())
        }
    }

    @Test
    fun combineStatesTransformsTheLatestValuesOnEachChange() = runBlocking {
        val first = MutableStateFlow(1)
        val states = List(5) { MutableStateFlow(it + 2) }
        // Worked numbers: the states start at 1, 2, 3, 4, 5 and 6, so the sum is 21. With first
        // set to 10 it becomes 10+2+3+4+5+6 = 30.
        val sum = combineStates(first, states[0], states[1], states[2], states[3], states[4]) { a, b, c, d, e, f -> a + b + c + d + e + f }
        assertEquals(21, sum.first())
        first.value = 10
        assertEquals(30, sum.first())
    }

    @Test
    fun wrapFlowDropsNulls() = runBlocking {
        // The nulls are dropped and "a" and "b" keep their order.
        assertEquals(listOf("a", "b"), flowOf(null, "a", null, "b").wrapFlow().toList())
    }
}
