package com.veltero.app.protocols.solana

import com.kenai.jffi.LogHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.p2p.solanaj.rpc.Cluster
import org.p2p.solanaj.rpc.RpcApi
import org.p2p.solanaj.rpc.RpcClient

/**
 * Every RPC call goes through getApi, which throttles callers and retries calls that were
 * rate-limited.
 */
class SolClient {
    // solanaj's RpcClient has its own HTTP client, so the server setting is applied to its endpoint here.
    val client = RpcClient(app.json.ServerRewriteInterceptor.fromSetting()?.rewrite(Cluster.MAINNET.endpoint) ?: Cluster.MAINNET.endpoint)
    private val last = mutableListOf<SolData>()
    private val mutex = Mutex()

    suspend fun <T> getApi(function: suspend (RpcApi) -> T): T {
        LogHelper.log(this, "SolClient getApi start")
        // Throttle while more than 10 calls are tracked, dropping completed ones older than 10 s
        while (synchronized(last) { last.size > 10 }) {
            val t = System.currentTimeMillis() - 10000L
            // Example: a completed entry created 12 s ago is dropped, but one created 8 s ago, or
            // one still running, is kept.
            synchronized(last) { last.removeIf { t > it.crateTime && it.complete } }
            delay(1000)
        }
        // Calls run one at a time, and the lock stays held through the 5 s retry pauses, so queued
        // calls wait too.
        mutex.withLock {
            val data = SolData()
            synchronized(last) { last.add(data) }
            LogHelper.log(this, "SolClient getApi first end")
            while (true) {
                try {
                    LogHelper.log(this, "SolClient function.invoke $function")
                    val apply = function(client.api)
                    data.complete = true
                    LogHelper.log(this, "SolClient function.invoke complete $function $apply")
                    return apply
                } catch (e: Throwable) {
                    LogHelper.error(this, "SolClient invoke error $e")
                    LogHelper.printStackTrace(e)
                    // Rate-limited calls are retried after a pause; any other error is rethrown
                    if (e.message?.contains("Too many requests for a specific RPC call", false) == true) {
                        delay(5000)
                    } else {
                        // The entry is marked complete before rethrowing so the throttle loop can
                        // later prune it.
                        data.complete = true
                        throw e
                    }
                }
            }
        }
    }
}
