/*
 * Holds wallet data with computed labels built from the public key; those getters are marked
 * JsonIgnore so Jackson leaves them out when serializing.
 */
package com.veltero.app.room.entities.groupEntity

import app.util.nullIfEmpty
import com.veltero.app.protocols.ProtocolType
import com.fasterxml.jackson.annotation.JsonIgnore

data class WalletDataEntity(
    var id: Long,
    var order: Long,
    val walletName: String,
    val walletIcon: String,
    var seedId: Long?,
    val publicKey: String,
    val protocolType: ProtocolType,
    val walletUserId: String? = null,
    val walletIndex: Int?,
) {
    /**
     * Falls back to the six-character shortened key when walletUserId is null or nullIfEmpty
     * rejects its trimmed value.
     */
    @get:JsonIgnore
    val idOrShortPublicKey: String
        get() = this.walletUserId?.trim()?.nullIfEmpty() ?: this.getShortPublicKey(6)

    /** The wallet's address is its public key. */
    @get:JsonIgnore
    val address: String?
        get() = this.publicKey

    @get:JsonIgnore
    val publicKey8: String
        get() = this.getShortPublicKey(8)

    @JsonIgnore
    fun getShortPublicKey(part: Int): String {
        // Example: part 2 on "abcdef" gives "ab...ef"; when part exceeds half the key length, the
        // two ends overlap.
        return this.publicKey.take(part) + "..." + this.publicKey.takeLast(part)
    }
}
