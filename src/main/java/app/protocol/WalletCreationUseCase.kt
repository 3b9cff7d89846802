/*
 * Derives wallets from a raw private key or from a stored seed at an index, then persists them.
 * Both import paths pass the resulting CreateWalletData to saveWallet. It stores an account row,
 * appends a wallet row after the highest existing order, enables notifications if allowed, and
 * reads the saved wallet back.
 */
package app.protocol

import app.api.continuations.SeedRepository
import app.api.continuations.WalletDbOperations
import app.di.NotificationSettings
import app.di.ProtocolUseCase
import app.error2.StringResException
import app.util.nullIfEmpty
import com.veltero.app.network.repositories.WalletRepository
import com.veltero.app.protocols.CreateWalletData
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.room.entities.WalletDaoEntity
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import org.web3j.utils.Numeric

class WalletCreationUseCase (
    private val createWalletUseCase: ProtocolUseCase,
    private val seedRepository: SeedRepository,
    val accountRepository: WalletDbOperations,
    private val walletRepository: WalletRepository,
    private val notificationsUseCase: NotificationSettings
) {
    /**
     * A key counts as valid only if derivation returns without throwing after any 0x prefix is
     * stripped; nothing is saved.
     */
    suspend fun isPrivateKeyValid(privateKey: String, type: ProtocolType): Boolean {
        val createWallet = runCatching {
            createWalletUseCase.createWalletByPrivateKey(Numeric.cleanHexPrefix(privateKey), type)
        }.getOrNull()
        return createWallet != null
    }

    @Throws(StringResException::class)
    suspend fun importWalletByPrivateKey(
        privateKey: String,
        name: String,
        note: String,
        type: ProtocolType
    ): WalletDataEntity {
        // Unlike the validity check, the key goes in without prefix stripping, and that same raw
        // string is saved as inputPrivateKey; any derivation failure becomes a StringResException.
        val createWallet = runCatching {
            createWalletUseCase.createWalletByPrivateKey(privateKey, type)
        }.getOrNull() ?: throw StringResException(StringResArgs(R.string.error_create_wallet_by_private))
        return saveWallet(createWallet, null, null, name, note, privateKey)
    }

    suspend fun createWalletFromSeed(
        seedId: Long,
        index: Int,
        name: String,
        note: String,
        type: ProtocolType
    ): WalletDataEntity {
        val seedLoaded = seedRepository.loadSeed(seedId)
        // Seed-derived wallets keep their seedId and index and store no input key.
        val wallet = createWalletUseCase.createWallet(seedLoaded, type, index)
        return saveWallet(wallet, seedId, index, name, note, null)
    }

    suspend fun saveWallet(
        createdWallet: CreateWalletData,
        seedId: Long?,
        index: Int?,
        name: String,
        note: String,
        savedKey: String?
    ): WalletDataEntity {
        // A failed lookup, a missing result or a blank name all give a null walletUserId instead
        // of aborting the save.
        val walletId = runCatching { walletRepository.getWalletIdByAddress(createdWallet.address)?.username?.trim()?.nullIfEmpty() }.getOrNull()
        accountRepository.saveAccount(
            AccountDaoEntity(
                publicKey = createdWallet.address,
                privateKey = createdWallet.privateKey,
                protocolType = createdWallet.type,
                walletUserId = walletId,
                walletIndex = index
            )
        )
        // new wallet is placed after the last one
        val maxOrder = accountRepository.getMaxOrder() ?: 0L
        // Order is one past the current maximum, or 1 when none exists: with orders 1 to 3, the
        // new wallet gets 4. The note is stored in the walletIcon column.
        val walletDbId = accountRepository.addWallet(
            WalletDaoEntity(
                seedId = seedId,
                accountId = createdWallet.address,
                order = maxOrder + 1L,
                walletName = name,
                walletIcon = note,
                inputPrivateKey = savedKey
            )
        )
        notificationsUseCase.enableNotificationsIfAllowed()
        // The id returned by addWallet reloads the combined wallet data; a missing row raises
        // StringResException.
        return accountRepository.getWalletAccountById(walletDbId) ?: throw StringResException(R.string.error_wallet)
    }
}
