package com.veltero.app.protocols.etherium

import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

/**
 * The local EVM node of the tests: ganache from npm (stubs/chain, `npm ci --prefix stubs/chain`), started
 * through stubs/chain/node.js on a free 127.0.0.1 port with [MNEMONIC]'s first accounts funded (1000 ETH
 * each, chain id 1337). [close] closes its stdin, which stops it.
 */
class GanacheNode private constructor(private val process: Process, val url: String) : AutoCloseable {

    override fun close() {
        process.outputStream.close()
        if (!process.waitFor(10, TimeUnit.SECONDS)) process.destroyForcibly()
    }

    companion object {
        const val MNEMONIC = "test test test test test test test test test test test junk"
        const val CHAIN_ID = 1337L
        private val dir = File("stubs/chain")

        fun start(): GanacheNode {
            val port = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { it.localPort }
            val process = ProcessBuilder("node", File(dir, "node.js").path, port.toString(), MNEMONIC)
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start()
            val line = process.inputStream.bufferedReader().readLine()
            if (line == null || !line.startsWith("ready ")) {
                process.destroyForcibly()
                error("ganache did not start (npm ci --prefix stubs/chain?)")
            }
            return GanacheNode(process, line.removePrefix("ready ").trim())
        }

        /** The creation bytecode of stubs/chain/Token.sol, compiled by solc from npm. */
        fun tokenBytecode(): String {
            val process = ProcessBuilder("node", File(dir, "compile.js").path)
                .redirectError(ProcessBuilder.Redirect.INHERIT)
                .start()
            val json = process.inputStream.bufferedReader().readText()
            check(process.waitFor() == 0) { "solc failed" }
            return Regex("\"bytecode\":\"(0x[0-9a-f]+)\"").find(json)!!.groupValues[1]
        }
    }
}
