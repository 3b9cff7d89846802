/*
 * Derives a wallet for the given network id from the edited wallet's seed and protocol type. It
 * stores the result as an account and points the wallet record at the new address. It then
 * refreshes the cached current wallet, but only when that wallet is the one being edited.
 */
package app.wallet.edit

import com.veltero.app.room.entities.AccountDaoEntity
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import app.error2.StringResException
import app.flow.helpers.take

class WalletCreator(private val viewModel: EditWalletViewModel, private val networkId: Int) {
    suspend operator fun invoke() {
        val walletData = viewModel.walletData.take()
        // A missing seed id stops the whole flow with the error_seeds message before anything is
        // written.
        val seedId = walletData.seedId ?: throw StringResException(StringResArgs(R.string.error_seeds))
        val seed = viewModel.seedRepository.loadSeed(seedId)
        val mnemonic = viewModel.createWalletUseCase.protocolManager.createWallet(seed, walletData.protocolType, networkId)
        // A failing or empty lookup leaves the user id null instead of aborting creation.
        val walletId = runCatching { viewModel.walletRepository.getWalletIdByAddress(mnemonic.address)?.username }.getOrNull()
        // The network id is stored as the account's wallet index.
        val accountDaoEntity = AccountDaoEntity(mnemonic.address, mnemonic.privateKey, mnemonic.type, walletUserId = walletId, walletIndex = networkId)
        viewModel.accountRepository.database.accountDao.insert(accountDaoEntity)
        // A null user id is published as an empty string.
        viewModel.walletId.value = walletId ?: ""
        viewModel.accountRepository.database.walletDao.updateAddress(walletData.id, mnemonic.address)
        val currentWalletData = viewModel.cacheUseCase.getCurrentWallet()
        // Another wallet being current leaves the cache untouched.
        if (currentWalletData?.id != walletData.id) return
        val account = viewModel.accountRepository.database.accountDao.getAccount(walletData.id)
        if (account != null) viewModel.cacheUseCase.setCurrentWallet(account)
    }
}
