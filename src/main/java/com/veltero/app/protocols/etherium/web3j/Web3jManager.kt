package com.veltero.app.protocols.etherium.web3j

import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService

/**
 * Keeps one client per RPC URL so repeated calls share it; entries are never removed.
 */
class Web3jManager {
    private val connections = HashMap<String, Web3j>()

    // Under the veltero.server setting an https RPC (a real host) goes to that server, as SolClient's endpoint
    // does; a plain-http RPC (a local node) is used as written.
    fun get(rpc: String): Web3j =
        connections[rpc] ?: HttpService(rpc.takeIf { it.startsWith("https") }?.let { app.json.ServerRewriteInterceptor.fromSetting()?.rewrite(it) } ?: rpc).let {
            Web3j.build(it).also { web3j -> connections[rpc] = web3j }
        }
}
