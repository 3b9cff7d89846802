/*
 * One account row per public key, with its private key and protocol type; walletIndex has no
 * default and must be passed.
 */
package com.veltero.app.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veltero.app.protocols.ProtocolType

@Entity
data class AccountDaoEntity(
    @PrimaryKey
    val publicKey: String,
    val privateKey: String,
    val protocolType: ProtocolType,
    val evroZo: String? = null,
    val walletUserId: String? = null,
    val walletIndex: Int?
)
