/*
 * Connects a wallet app's cloud API with its local databases. It registers the stored accounts'
 * public keys for push notifications, fetches token prices into the token table, and maps wallet
 * ids to addresses in both directions. Setting a wallet id asks the server for a message, signs it
 * through the protocol manager, and submits both. Network lists are requested for the enabled
 * protocol types and cached as the flow emits them. Only the address-to-id lookup turns errors
 * into null; the other methods let them reach the caller.
 */
package com.veltero.app.network.repositories

import app.api.continuations.WalletDbOperations
import app.balance.MainDatabaseHolder
import app.error2.StringResException
import app.prefs.AppPreferences
import com.veltero.app.network.CloudAPI
import com.veltero.app.network.entity.ChainEntity
import com.veltero.app.network.entity.WalletNotifyEntity
import com.veltero.app.network.entity.networks.AvailableNetworkEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoEntity
import com.veltero.app.network.entity.tokeninfo.TokenInfoRequest
import com.veltero.app.network.entity.walletId.WalletIdCreateEntity
import com.veltero.app.network.entity.walletId.WalletIdEntity
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.TokenDaoEntity
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class WalletRepository(
    private val cloudAPI: CloudAPI,
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
    private val preferences: AppPreferences,
    private val accountRepository: WalletDbOperations,
    private val tokenUseCase: MainDatabaseHolder
) {

    suspend fun setNotificationEnabled(enabled: Boolean, token: String? = null) {
        // Falls back to the stored notification token when none is passed
        val notifyToken = token ?: run {
            // If no token is passed and none is stored, the elvis return below ends the call
            // before any request is sent.
            val key = preferences.context.getString(R.string.preferences_notify_token)
            preferences.getStringPreference(key)
        } ?: return
        // Disabling still makes the request, pairing the token with an empty key list.
        val accounts = if (enabled) {
            accountRepository.database.accountDao.getAccounts().map { it.publicKey }
        } else listOf()

        val entity = WalletNotifyEntity(notifyToken, accounts)
        cloudAPI.setNotificationEnabled(entity).run {
            if (!this.ok) {
                throw StringResException(R.string.error)
            }
        }
    }


    suspend fun getTokensInfo(tokens: List<String>): List<TokenDaoEntity> {
        // Duplicates are dropped before the request, so ["A","A","B"] is sent as ["A","B"].
        val request = TokenInfoRequest(tokens.toSet().toList())
        cloudAPI.getTokenInfo(request).map {
            TokenDaoEntity(it.symbol,
                it.name,
                it.logo,
                it.price,
                it.percentChange1h,
                it.percentChange24h,
                it.percentChange7d,
                it.percentChange90d,
                it.timestamp)
        }.also {
            tokenUseCase.mainDatabase.tokenDao.setTokens(it)
            // The return inside also exits the function with every row now in the token table,
            // including tokens saved by earlier calls.
            return tokenUseCase.mainDatabase.tokenDao.getTokens()
        }

    }


    suspend fun getChains(): List<ChainEntity> {
        return cloudAPI.getChains()
    }

    suspend fun getTokenInfo(tokens: String?): TokenInfoEntity? {
        if (tokens == null) {
            return null
        }
        val request = TokenInfoRequest(listOf(tokens))
        // first() throws if the server returns an empty list.
        return cloudAPI.getTokenInfo(request).first()
    }

    suspend fun setWalletId(
        walletAddress: String, type: ProtocolType, walletIdWithPrefix: String
    ): WalletIdEntity? {
        // "@name" and "name" both become "name", which is compared with the server's username; a
        // match returns the existing entity without signing.
        val walletId = walletIdWithPrefix.removePrefix("@")
        val result = cloudAPI.getWalletIdByAddress(walletAddress)
        if (result.username == walletId) {
            return result
        }
        val message = cloudAPI.getWalletIdCreateMessage(walletId).message
        // The server gets both the plain message and its signature, built from the same text.
        val signedMessage = protocolManager.signMessage(walletAddress, message)

        val entity = WalletIdCreateEntity(walletAddress, signedMessage, message, type.value)

        return cloudAPI.setWalletId(entity)
    }



    /**
     * Each collection makes a fresh request; onEach writes the list to the cache before the
     * collector receives it.
     */
    fun getAvailableNetworksFlow(): Flow<List<AvailableNetworkEntity>> = flow {
        emit(loadAvailableNetworks())
    }.onEach {
        cacheUseCase.setAvailableNetworks(it)
    }

    suspend fun loadAvailableNetworks(): List<AvailableNetworkEntity> {
        // Joins the enabled values with commas, e.g. X and Y give "X,Y".
        val protocols = buildString {
            ProtocolType.enabledValues.forEach {
                if (isEmpty()) append(it.value) else append(",").append(it.value)
            }
        }
        // Networks whose protocol maps to UNKNOWN are removed.
        return cloudAPI.getAvailableNetworks(protocols).filter { it.protocolType != ProtocolType.UNKNOWN }
    }

    suspend fun getAddressByWalletId(walletId: String): WalletIdEntity {
        return cloudAPI.getAddressByWalletId(walletId.removePrefix("@"))
    }

    suspend fun getWalletIdByAddress(address: String): WalletIdEntity? {
        return try {
            cloudAPI.getWalletIdByAddress(address)
                .run {
                    // A non-empty name without the prefix gets one through copy, so "name" becomes
                    // "@name"; an empty name is left as it is.
                    if (username.isNotEmpty() && !username.startsWith("@")) copy("@$username") else this
                }
        } catch (e: CancellationException) {
            throw e
        } catch (ignored: Throwable) { null }
    }

    suspend fun hasWalletByProtocol(type: ProtocolType): Boolean {
        return accountRepository.database.accountDao.hasWalletByProtocol(type)
    }
}
