package com.veltero.app.protocols.solana

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.rpc.RpcException
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The retry every Solana call goes through: a call the RPC node rate-limits is retried after a pause,
 * any other failure reaches the caller at once. The failures are thrown as solanaj's RpcClient throws
 * them, with the node's error message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SolClientTest {

    @Test
    fun aRateLimitedCallIsRetriedAfterAPauseAndOtherErrorsAreThrown() = runBlocking {
        val client = SolClient()
        var calls = 0
        val start = System.currentTimeMillis()
        val balance = client.getApi {
            if (++calls == 1) {
                throw RpcException("Too many requests for a specific RPC call, contact your app developer or support@rpcpool.com.")
            }
            42L
        }
        assertEquals(42L, balance)
        assertEquals(2, calls)
        assertTrue(System.currentTimeMillis() - start >= 5000)

        calls = 0
        val error = runCatching { client.getApi<Long> { calls++; throw RpcException("Invalid param: WrongSize") } }
        assertEquals("Invalid param: WrongSize", error.exceptionOrNull()?.message)
        assertEquals(1, calls)
    }
}
