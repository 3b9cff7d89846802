/*
 * Obtains, stores and renews OAuth tokens for the current wallet. It logs in by signing a
 * server-issued message with the wallet key and exchanging the returned authorization code,
 * guarded by a code challenge. Tokens are kept as JSON per wallet address in the account store.
 * The send method wraps calls that need an access token and retries once after renewing the token.
 */
package com.veltero.app.network.repositories

import app.api.continuations.WalletDbOperations
import android.util.Base64
import com.auth0.android.jwt.JWT
import com.veltero.app.network.OauthApi
import com.veltero.app.network.entity.oauth.GrantType
import com.veltero.app.network.entity.oauth.OauthTokenByCodeRequest
import com.veltero.app.network.entity.oauth.OauthTokenByRefreshTokenRequest
import com.veltero.app.network.entity.oauth.OauthTokenResponse
import com.veltero.app.protocols.ProtocolManager
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import errors.NotAuthorizedException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.web3j.crypto.Hash
import app.prefs.AppPreferences
import app.protocols.ProtocolResolver
import java.security.SecureRandom
import java.util.UUID
import kotlin.random.Random
import kotlin.random.asKotlinRandom

class OauthRepository(
    private val accountRepository: WalletDbOperations,
    private val protocolManager: ProtocolManager,
    private val cacheUseCase: CacheUseCase,
    private val preferences: AppPreferences,
    private val ouApi: OauthApi
) {
    /**
     * Serializes lookup and login in getOauthToken so concurrent callers do not each start a
     * login. It is not reentrant, so code that already holds it must not call getOauthToken.
     */
    private val mutex = Mutex()

    /**
     * Converts token responses to and from the JSON string kept in the account store.
     */
    private val objectMapper = ObjectMapper().registerKotlinModule()

    /**
     * Drives both the length of the verifier and each of its characters.
     */
    private val random: Random = SecureRandom().asKotlinRandom()

    /**
     * Applies SHA-256, then makes standard Base64 URL-safe and strips padding. The 32-byte digest
     * encodes to 44 characters ending in one "=", which leaves 43.
     */
    private fun generateCodeChallenge(codeVerifier: String): String {
        val digest = Hash.sha256(codeVerifier.toByteArray())

        val base64String = Base64.encodeToString(digest, Base64.NO_WRAP)
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")

        return base64String
    }

    /**
     * Draws from 62 letters and digits. The count is 43 to 127, and 0..count is inclusive, so the
     * verifier has 44 to 128 characters.
     */
    private fun generateCodeVerifier(): String {
        val charPool = ('A'..'Z') + ('a'..'z')
        val nums = ('0'..'9') + charPool

        val count = 43 + random.nextInt(85)

        return (0..count).map {
            nums.random(random)
        }.joinToString("")
    }

    /**
     * A stored value that fails to parse, or was issued for another client, is treated as no
     * token. In that case a fresh login needs auto-login set to true; a missing or false
     * preference throws NotAuthorizedException.
     */
    private suspend fun getOauthToken(): OauthTokenResponse {
        mutex.withLock {
            val address = cacheUseCase.getCurrentWalletAddress()
            val token = accountRepository.database.getAccountDao().getEvroZo(address)

            if (token != null) {
                val oauthToken = runCatching {
                    objectMapper.readValue(token, OauthTokenResponse::class.java)
                }.getOrNull()?.takeIf {
                    // Only tokens issued for this client are reused
                    JWT(it.accessToken).getClaim("cid").asString() == "YOUR_OAUTH_CLIENT_ID"
                }

                if (oauthToken != null) return oauthToken
            }

            val autoLogin = preferences.getBooleanPreference(
                preferences.context.getString(R.string.preferences_auto_login_to_app), null
            ) == true
            if (!autoLogin) throw NotAuthorizedException()
            return updateTokenByCode()
        }
    }

    /**
     * Uses the refresh token first. A missing refresh token, or any failure of the refresh call,
     * falls back to a full login. Errors from getOauthToken itself still propagate.
     */
    private suspend fun updateToken(): OauthTokenResponse {
        val currentToken = getOauthToken()
        if (currentToken.refreshToken != null) {
            val updatedTokens = runCatching {
                updateTokenByRefreshToken(currentToken.refreshToken)
            }.getOrNull()

            // Only the refresh path saves here; updateTokenByCode stores its own result.
            if (updatedTokens != null) {
                val address = cacheUseCase.getCurrentWalletAddress()
                accountRepository.saveEvroZo(
                    publicKey = address,
                    token = objectMapper.writeValueAsString(updatedTokens)
                )
                return updatedTokens
            }
        }
        return updateTokenByCode()
    }

    /**
     * Signs the server's message and sends it with the challenge, then trades the returned code
     * plus the verifier for tokens. Both must come from the same generateCodeVerifier call. A null
     * address or an unresolved protocol throws NullPointerException.
     */
    private suspend fun updateTokenByCode(): OauthTokenResponse {
        val message = ouApi.getMessage().message
        val address = cacheUseCase.getCurrentWalletAddress()!!
        val signature = protocolManager.signMessage(address, message)


        val codeVerifier = generateCodeVerifier()
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val response = ouApi.auth(
            responseType = "code",
            clientId = "YOUR_OAUTH_CLIENT_ID",
            state = UUID.randomUUID().toString(),
            codeChallenge = codeChallenge,
            codeChallengeMethod = "S256",
            address = address,
            signature = signature,
            message = message,
            format = ProtocolResolver.resolve(address)!!.value
        )

        val tokens = ouApi.token(
            OauthTokenByCodeRequest(
                clientId = "YOUR_OAUTH_CLIENT_ID",
                grantType = GrantType.AUTHORIZATION_CODE,
                codeVerifier = codeVerifier,
                code = response.code
            )
        )
        // Overwrites the value that getOauthToken reads next for this address.
        accountRepository.saveEvroZo(
            publicKey = address,
            token = objectMapper.writeValueAsString(tokens)
        )
        return tokens
    }

    private suspend fun updateTokenByRefreshToken(refreshToken: String): OauthTokenResponse {
        return ouApi.token(
            OauthTokenByRefreshTokenRequest(
                clientId = "YOUR_OAUTH_CLIENT_ID",
                grantType = GrantType.REFRESH_TOKEN,
                refreshToken = refreshToken
            )
        )
    }

    suspend fun getMessage(): String {
        return ouApi.getMessage().message
    }

    /**
     * Whether a token can be had for the current wallet: a stored one of this client, or a fresh
     * login where auto-login is on.
     */
    suspend fun validate(): Boolean = runCatching { getOauthToken() }.isSuccess

    /**
     * Unlike validate, this checks neither parsing nor the client claim. Any stored value, or
     * auto-login set to true, counts.
     */
    suspend fun isOauth(): Boolean {
        val address = cacheUseCase.getCurrentWalletAddress()
        val token = accountRepository.database.getAccountDao().getEvroZo(address)

        return token != null || preferences.getBooleanPreference(
            preferences.context.getString(R.string.preferences_auto_login_to_app), null
        ) == true
    }

    /**
     * Refreshes the stored token of the current wallet; without a stored token nothing happens.
     */
    suspend fun refreshTokenIfHas() {
        val address = cacheUseCase.getCurrentWalletAddress()
        if (accountRepository.database.getAccountDao().getEvroZo(address) != null) {
            updateToken()
        }
    }

    /**
     * The initial token fetch may throw before function runs. A failure whose message contains a
     * listed fragment, case-insensitively, triggers updateToken and one more call. Other failures
     * and null messages are rethrown, as is any error from the retry. Example: "401 Unauthorized"
     * retries, "timeout" does not.
     */
    suspend fun <T> send(function: suspend (String) -> T): T {
        val currentToken = getOauthToken()

        return runCatching {
            function.invoke(currentToken.accessToken)
        }.recoverCatching {
            // Retries once with a refreshed token when the failure looks auth-related
            val message = it.message
            if (message == null ||
                listOf(
                    "FetchError",
                    "Unauthorized",
                    "banned",
                    "token expired",
                    "failed verify JWT"
                ).none { error ->
                    message.contains(error, ignoreCase = true)
                }
            ) {
                throw it
            }
            val updatedTokens = updateToken()
            function.invoke(updatedTokens.accessToken)
        }.getOrElse {
            throw it
        }
    }

    /**
     * Performs the same login as updateTokenByCode, but signs a caller-supplied message and
     * returns nothing; the stored tokens are the only result.
     */
    suspend fun signAndSendMessage(message: String) {
        val signature = protocolManager.signMessage(cacheUseCase.getCurrentWalletAddress()!!, message)
        val address = cacheUseCase.getCurrentWalletAddress()!!


        val codeVerifier = generateCodeVerifier()
        val codeChallenge = generateCodeChallenge(codeVerifier)

        val response = ouApi.auth(
            responseType = "code",
            clientId = "YOUR_OAUTH_CLIENT_ID",
            state = UUID.randomUUID().toString(),
            codeChallenge = codeChallenge,
            codeChallengeMethod = "S256",
            address = address,
            signature = signature,
            message = message,
            format = ProtocolResolver.resolve(address)!!.value
        )

        val tokens = ouApi.token(
            OauthTokenByCodeRequest(
                clientId = "YOUR_OAUTH_CLIENT_ID",
                grantType = GrantType.AUTHORIZATION_CODE,
                codeVerifier = codeVerifier,
                code = response.code
            )
        )
        accountRepository.saveEvroZo(
            publicKey = address,
            token = objectMapper.writeValueAsString(tokens)
        )
    }

}
