/*
 * Shared contract for message types: a version and serialization into Data.
 */
package com.veltero.app.protocols.solana.data

interface SolanaMessage {
    val version: SolanaMessageVersion
    fun serialize(writer: Data)
}
