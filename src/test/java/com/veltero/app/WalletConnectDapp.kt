package com.veltero.app

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.math.ec.rfc7748.X25519
import org.bouncycastle.util.encoders.Hex
import standin.walletconnect.RelayStandIn
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The dApp side of WalletConnect v2, played by the test (the SDK holds one client a process): it pairs
 * through a wc: URI, proposes a session, settles it from the wallet's answer, and sends session requests,
 * with the protocol's crypto (X25519, HKDF-SHA256, ChaCha20-Poly1305 type-0 envelopes) over the relay.
 */
class WalletConnectDapp(private val relay: RelayStandIn) {
    private val json = ObjectMapper()
    private val random = SecureRandom()
    private val ids = AtomicLong(System.currentTimeMillis() * 1000)
    private val pairingKey = ByteArray(32).also(random::nextBytes)
    private val privateKey = ByteArray(X25519.SCALAR_SIZE).also { X25519.generatePrivateKey(random, it) }
    private val publicKey = ByteArray(X25519.POINT_SIZE).also { X25519.generatePublicKey(privateKey, 0, it, 0) }
    private val keys = linkedMapOf<String, ByteArray>()
    val pairingTopic = topicOf(pairingKey)
    @Volatile var sessionTopic: String? = null
    /** Every message the wallet sent, decrypted. */
    val received = CopyOnWriteArrayList<JsonNode>()

    val uri: String
        get() = "wc:$pairingTopic@2?relay-protocol=irn&symKey=${Hex.toHexString(pairingKey)}" +
            "&expiryTimestamp=${System.currentTimeMillis() / 1000 + 300}"

    init {
        listen(pairingTopic, pairingKey)
    }

    private fun topicOf(key: ByteArray) = Hex.toHexString(MessageDigest.getInstance("SHA-256").digest(key))

    private fun listen(topic: String, key: ByteArray) {
        keys[topic] = key
        relay.subscribe(topic) { message, tag -> onMessage(topic, message, tag) }
    }

    private fun onMessage(topic: String, envelope: String, tag: Int) {
        val message = json.readTree(open(keys.getValue(topic), envelope))
        received.add(message)
        val result = message.path("result")
        if (result.has("responderPublicKey")) {
            // the wallet's answer to the proposal: the session's key from the two public keys
            val shared = ByteArray(32)
            X25519.calculateAgreement(privateKey, 0, Hex.decode(result.get("responderPublicKey").asText()), 0, shared, 0)
            val sessionKey = ByteArray(32)
            HKDFBytesGenerator(SHA256Digest()).apply { init(HKDFParameters(shared, ByteArray(0), ByteArray(0))) }.generateBytes(sessionKey, 0, 32)
            listen(topicOf(sessionKey), sessionKey)
            sessionTopic = topicOf(sessionKey)
        }
        if (message.has("method")) {
            // every wallet request (settle, delete, ping, event) is acknowledged
            send(topic, mapOf("id" to message.get("id").asLong(), "jsonrpc" to "2.0", "result" to true), tag + 1)
        }
    }

    private fun send(topic: String, message: Any, tag: Int) =
        relay.publish(topic, seal(keys.getValue(topic), json.writeValueAsString(message)), tag)

    private fun request(topic: String, method: String, params: Any, tag: Int): Long {
        val id = ids.incrementAndGet()
        send(topic, mapOf("id" to id, "jsonrpc" to "2.0", "method" to method, "params" to params), tag)
        return id
    }

    /** Proposes a session on the pairing topic for [chains] (CAIP-2) and [methods]. */
    fun propose(chains: List<String>, methods: List<String>) = request(
        pairingTopic, "wc_sessionPropose", mapOf(
            "requiredNamespaces" to mapOf("eip155" to mapOf("chains" to chains, "methods" to methods, "events" to listOf("accountsChanged", "chainChanged"))),
            "optionalNamespaces" to emptyMap<String, Any>(),
            "relays" to listOf(mapOf("protocol" to "irn")),
            "proposer" to mapOf(
                "publicKey" to Hex.toHexString(publicKey),
                "metadata" to mapOf("name" to NAME, "description" to "A test dApp", "url" to URL, "icons" to listOf("$URL/icon.png")),
            ),
            "expiryTimestamp" to System.currentTimeMillis() / 1000 + 300,
        ), 1100
    )

    /** Sends a session request ([method] with [params]) on [chainId]; returns its id. */
    fun sessionRequest(chainId: String, method: String, params: Any) = request(
        sessionTopic!!, "wc_sessionRequest",
        mapOf("request" to mapOf("method" to method, "params" to params), "chainId" to chainId), 1108
    )

    /** Ends the session from the dApp's side (wc_sessionDelete, as its user disconnects). */
    fun disconnect() = request(sessionTopic!!, "wc_sessionDelete", mapOf("code" to 6000, "message" to "User disconnected"), 1112)

    /** The wallet's message of [method], once it has come. */
    fun requestOf(method: String): JsonNode? = received.firstOrNull { it.path("method").asText() == method }

    /** The wallet's answer to the request [id], once it has come. */
    fun responseTo(id: Long): JsonNode? = received.firstOrNull { it.path("id").asLong() == id && !it.has("method") }

    private fun seal(key: ByteArray, plain: String): String {
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("ChaCha20-Poly1305").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "ChaCha20"), IvParameterSpec(iv)) }
        return Base64.getEncoder().encodeToString(byteArrayOf(0) + iv + cipher.doFinal(plain.toByteArray()))
    }

    private fun open(key: ByteArray, envelope: String): String {
        val bytes = Base64.getDecoder().decode(envelope)
        check(bytes[0].toInt() == 0) { "envelope type ${bytes[0]}" }
        val cipher = Cipher.getInstance("ChaCha20-Poly1305").apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "ChaCha20"), IvParameterSpec(bytes.copyOfRange(1, 13))) }
        return String(cipher.doFinal(bytes.copyOfRange(13, bytes.size)))
    }

    companion object {
        const val NAME = "Test dApp"
        const val URL = "https://dapp.example"
    }
}
