package com.veltero.app

import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.Fragment
import app.fragment.flow.BaseBindingDialogFragment
import app.fragment.flow.BaseSheetFragment
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.adapters.anyItems.holders.mainWallet.WalletMainTokenItem
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogContract
import com.veltero.app.ui.dialogs.deleteAccount.DeleteAccountDialogViewModel
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainContract
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract
import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract
import com.veltero.app.ui.dialogs.addWalletImport.AddWalletImportDialogContract
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyContract
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.viewpager2.widget.ViewPager2
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.HomeMainWalletItem
import com.veltero.app.ui.adapters.anyItems.holders.mainHome.MainHomeTokenRatingItem
import com.veltero.app.ui.fragment.general.home.HomeMainContract
import com.veltero.app.ui.fragment.general.home.HomeMainFragment
import android.os.SystemClock
import androidx.databinding.DataBindingUtil
import app.databinding.WalletMainBinding2
import android.view.MotionEvent
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.web3j.tx.Transfer
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import com.veltero.app.ui.adapters.anyItems.holders.network.NetworkBalanceItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.fragment.token.add.TokenAddContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment
import com.veltero.app.ui.adapters.anyItems.holders.token.TokenDetailsDataItem
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment
import app.databinding.SecretRecoveryPhraseBinding
import com.veltero.app.ui.fragment.network.AddNetworkContract
import com.veltero.app.ui.dialogs.selectIndexWallet.SelectIndexWalletDialogContract
import com.veltero.app.ui.dialogs.network.delete.NetworkDeleteDialogContract
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.Credentials
import org.web3j.crypto.MnemonicUtils

/** The wallet jobs: creating, importing, listing and managing wallets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest : AppTest() {

    /**
     * A first wallet created from the welcome screen on a biometric-capable device: biometrics are
     * declined, the backup path shows a valid 12-word seed, and one wallet per enabled protocol is
     * stored.
     */
    @Test
    fun aNewWalletFromWelcomeIsOfferedBiometricsAndBackUpAndShowsItsSeed() {
        // The shadow is set before start() so the app sees the biometric manager as able to
        // authenticate when it builds its create flow; the flow is then expected to reach the
        // biometry offer.
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickCreate()
        newPin(main, PIN)
        reach(main, R.id.biometryAuthFragment)
        screen<BiometryAuthContract.ViewModel>(main).clickNo()
        reach(main, R.id.protectWalletFragment)
        // Declining on the biometry screen must leave the stored biometric preference off before
        // the protect screen is used.
        assertEquals(false, preferences().getBiometric())
        screen<ProtectWalletContract.ViewModel>(main).clickExportSeedPhrase()
        reach(main, R.id.seedSecretRecoveryPhraseFragment)
        val seed = screen<SecretRecoveryPhraseContract.ViewModel>(main)
        // Showing the phrase is gated by the PIN, so confirmPin must follow clickShow before any
        // words appear.
        seed.clickShow()
        confirmPin(main, PIN)
        // The takeIf makes the block yield null until exactly 12 words are present, so a partly
        // filled list is never validated.
        val words = waitFor { seed.items.value.takeIf { it.size == 12 } }
        assertTrue(MnemonicUtils.validateMnemonic(words.joinToString(" ")))
        // The phrase shown, its Copy button is on.
        settle()
        // The binding is taken from the fragment's root view; executePendingBindings runs any
        // queued binding expressions now, so isEnabled reflects the current state rather than the
        // initial one.
        val phrase = DataBindingUtil.getBinding<SecretRecoveryPhraseBinding>(find(main.get().supportFragmentManager, SecretRecoveryPhraseFragment::class.java)!!.requireView())!!
        phrase.executePendingBindings()
        assertTrue("Copy is enabled once the phrase shows", phrase.copyButton.isEnabled)
        // One wallet a protocol, all from that seed.
        val stored = wallets(main)
        // Comparing sets checks that the protocols present are exactly the enabled ones; a
        // duplicate wallet of one protocol would not change the set.
        assertEquals(ProtocolType.enabledValues.toSet(), stored.map { it.protocolType }.toSet())
        // Collapsing the seed ids into a set of size 1 checks that every stored wallet shares one
        // seed.
        assertEquals(1, stored.map { it.seedId }.toSet().size)
    }

    /**
     * A seed created from the wallet list: the phrase is shown, the quiz refuses a wrong pick and
     * is passed, then the wallet is named, given an emoji and stored as an ERC20 wallet.
     */
    @Test
    fun aNewSeedIsShownQuizzedNamedAndStored() {
        createWallet(PIN)
        val main = unlock(PIN)
        nav(main.get()).navigate(R.id.action_generalFragment_to_wallets)
        reach(main, R.id.walletsFragment)
        screen<WalletsContract.ViewModel>(main).clickAddWallet()
        reach(main, R.id.addWalletDialog)
        dialog<AddWalletDialogContract.ViewModel>(main).clickCreateSeeds()
        reach(main, R.id.walletTypeDialog)
        // pickType waits for the type dialog's data before choosing, so the click is not lost on a
        // dialog that has not loaded.
        pickType(main, ProtocolType.ERC20)
        reach(main, R.id.recoveryPhraseFragment)
        val shown = screen<RecoveryPhraseContract.ViewModel>(main)
        // The block yields null until every word is non-empty; words is kept to check each quiz
        // answer against the shown phrase.
        val words = waitFor { shown.items.value.takeIf { it.all(String::isNotEmpty) } }
        shown.clickNext()
        reach(main, R.id.verificationFragment)
        val quiz = screen<VerificationContract.ViewModel>(main)
        // A wrong pick is refused: the quiz starts over at its first step.
        quiz.select(waitFor { quiz.answers.value.firstOrNull { !it.correct } })
        // The two waits are ordered: first the answer registers, then it is cleared again; waiting
        // only for null could pass before the wrong pick was even taken.
        waitFor { quiz.currentAnswer.value }
        waitFor { (quiz.currentAnswer.value == null).takeIf { it } }
        assertEquals(0, quiz.currentStep.value.step)
        // Four correct picks finish the quiz; after steps 0 to 2 the test waits for the next step
        // with a cleared answer, while after step 3 the screen navigates away, so no step wait is
        // made.
        repeat(4) { step ->
            val asked = quiz.items.value.single { it.current }
            // The correct answer must also equal the word at the asked position, which ties the
            // quiz to the phrase shown earlier.
            quiz.select(quiz.answers.value.first { it.correct }.also { assertEquals(words[asked.position], it.answer) })
            waitFor { quiz.currentAnswer.value }
            if (step < 3) waitFor { (quiz.currentStep.value.step == step + 1 && quiz.currentAnswer.value == null).takeIf { it } }
            Unit
        }
        reach(main, R.id.almostDoneFragment)
        val almostDone = screen<AlmostDoneContract.ViewModel>(main)
        // The name is written straight into the screen's mutable state, as typing would.
        almostDone.walletName.value = "Savings"
        almostDone.clickIcon()
        reach(main, R.id.selectEmojiDialog)
        dialog<SelectEmojiDialogContract.ViewModel>(main).selectEmoji("🐳")
        reach(main, R.id.almostDoneFragment)
        // The emoji dialog returns asynchronously, so the icon is awaited before the wallet is
        // opened.
        waitFor { almostDone.walletIcon.value.takeIf { it == "🐳" } }
        almostDone.clickOpenWallet()
        reach(main, R.id.generalFragment)
        // single fails if no wallet or more than one wallet is named Savings.
        val added = wallets(main).single { it.walletName == "Savings" }
        assertEquals("🐳", added.walletIcon)
        assertEquals(ProtocolType.ERC20, added.protocolType)
    }

    /**
     * Import from the welcome screen: a seed off the word list is refused, a valid seed imports
     * one ERC20 wallet, then a short private key is refused and a valid one adds a second wallet
     * without a seed.
     */
    @Test
    fun walletsAreImportedFromASeedAndFromAPrivateKeyAndBadOnesRefused() {
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickImport()
        reach(main, R.id.addWalletImportDialog)
        dialog<AddWalletImportDialogContract.ViewModel>(main).clickImportFromSeed()
        reach(main, R.id.importFromSeedFragment)
        val seed = screen<ImportFromSeedContract.ViewModel>(main)
        // Twelve words that fail mnemonic validation.
        seed.changePhrase("twelve words that are not on the seed word list at all here now")
        // Refused: Next stays disabled, and pressed anyway it leads nowhere.
        assertFalse(seed.nextEnabled.value)
        seed.clickNext()
        settle()
        assertEquals(R.id.importFromSeedFragment, nav(main.get()).currentDestination?.id)
        seed.clickChangeType()
        reach(main, R.id.walletTypeDialog)
        pickType(main, ProtocolType.ERC20)
        reach(main, R.id.importFromSeedFragment)
        // The type dialog returns to the same import screen, so the chosen type is awaited on the
        // view model already held.
        waitFor { seed.walletType.value.takeIf { it == ProtocolType.ERC20 } }
        seed.changePhrase(TEST_SEED)
        seed.clickNext()
        // A first import on a fresh install also sets up the PIN.
        newPin(main, PIN)
        reach(main, R.id.biometryAuthFragment)
        screen<BiometryAuthContract.ViewModel>(main).clickNo()
        reach(main, R.id.generalFragment)
        // An ERC20 seed import yields exactly one wallet, unlike a created seed that yields one
        // per protocol.
        val imported = wallets(main).single()
        assertEquals(ProtocolType.ERC20, imported.protocolType)
        // Both sides are lowercased because the expected address is in mixed-case checksum form.
        assertEquals(TEST_SEED_ADDRESS.lowercase(), imported.publicKey.lowercase())

        // A second wallet, from a private key, through the wallet list.
        nav(main.get()).navigate(R.id.walletsFragment)
        reach(main, R.id.walletsFragment)
        screen<WalletsContract.ViewModel>(main).clickAddWallet()
        reach(main, R.id.addWalletDialog)
        dialog<AddWalletDialogContract.ViewModel>(main).clickImportFromPrivateKey()
        reach(main, R.id.walletImportFragment)
        val key = screen<WalletImportContract.ViewModel>(main)
        // A key far too short to be a private key: an error message shows and the screen stays.
        key.changeKey("0x1234")
        key.clickSave()
        shows(main, R.string.error_wallet_by_private)
        assertEquals(R.id.walletImportFragment, nav(main.get()).currentDestination?.id)
        key.changeKey(KEY)
        key.clickSave()
        reach(main, R.id.almostDoneFragment)
        val almostDone = screen<AlmostDoneContract.ViewModel>(main)
        almostDone.walletName.value = "Imported"
        almostDone.clickOpenWallet()
        reach(main, R.id.generalFragment)
        val byKey = wallets(main).single { it.walletName == "Imported" }
        // web3j's Credentials address is lowercase hex, so only the stored key is lowercased.
        assertEquals(Credentials.create(KEY).address, byKey.publicKey.lowercase())
        // A wallet imported by key has no seed.
        assertEquals(null, byKey.seedId)
    }

    /**
     * On the wallet list: a TRC20 wallet is selected, another wallet's emoji and name are edited
     * without losing that selection, the selected wallet is renamed by save and by back, then
     * deleted.
     */
    @Test
    fun aWalletIsSelectedRenamedAndDeletedFromTheWalletList() {
        createWallet(PIN)
        val main = unlock(PIN)
        nav(main.get()).navigate(R.id.action_generalFragment_to_wallets)
        reach(main, R.id.walletsFragment)
        var list = screen<WalletsContract.ViewModel>(main)
        // The TRC20 wallet is the one whose selection is tracked through the edits below.
        val tron = waitFor { list.wallets.value.firstOrNull { it.protocolType == ProtocolType.TRC20 } }
        list.selectWallet(tron)
        reach(main, R.id.generalFragment)
        nav(main.get()).navigate(R.id.action_generalFragment_to_wallets)
        reach(main, R.id.walletsFragment)
        // The list screen is rebuilt after the round trip, so its new view model is fetched again.
        list = screen(main)
        waitFor { list.selected.value?.takeIf { it.id == tron.id } }

        // Another wallet's emoji and name are edited: the selected wallet stays selected.
        val evm = list.wallets.value.first { it.protocolType == ProtocolType.ERC20 }
        list.clickEdiName(evm)
        reach(main, R.id.editWalletFragment)
        var edit = screen<EditWalletContract.ViewModel>(main)
        waitFor { edit.data.value }
        edit.clickIcon()
        reach(main, R.id.selectEmojiDialog)
        dialog<SelectEmojiDialogContract.ViewModel>(main).selectEmoji("🐳")
        reach(main, R.id.editWalletFragment)
        // The list's view model is still read while the edit screen is on top; settle then gives
        // any selection change time to happen before the assertion.
        waitFor { list.wallets.value.firstOrNull { it.id == evm.id && it.walletIcon == "🐳" } }
        settle()
        assertEquals(tron.id, list.selected.value?.id)
        edit.changeName("Savings")
        edit.save()
        reach(main, R.id.walletsFragment)
        waitFor { list.wallets.value.firstOrNull { it.id == evm.id && it.walletName == "Savings" } }
        settle()
        // Saving a name must not move the selection either.
        assertEquals(tron.id, list.selected.value?.id)

        list.clickEdiName(tron)
        reach(main, R.id.editWalletFragment)
        edit = screen(main)
        waitFor { edit.data.value }
        edit.changeName("Daily")
        edit.save()
        reach(main, R.id.walletsFragment)
        waitFor { list.wallets.value.firstOrNull { it.id == tron.id && it.walletName == "Daily" } }

        // A name edited and left with back is saved too.
        list.clickEdiName(tron)
        reach(main, R.id.editWalletFragment)
        edit = screen(main)
        waitFor { edit.data.value }
        edit.changeName("Spending")
        // Leaving with back, without save, still stores the name.
        edit.clickBack()
        reach(main, R.id.walletsFragment)
        waitFor { list.wallets.value.firstOrNull { it.id == tron.id && it.walletName == "Spending" } }

        list.clickEdiName(tron)
        reach(main, R.id.editWalletFragment)
        edit = screen(main)
        waitFor { edit.data.value }
        // Delete goes through a confirmation dialog whose wallet data is awaited before
        // confirming.
        edit.clickDelete()
        reach(main, R.id.deleteAccountDialog)
        val delete = dialog<DeleteAccountDialogViewModel>(main)
        waitFor { delete.walletData.value }
        delete.clickDelete()
        reach(main, R.id.generalFragment)
        val left = wallets(main)
        // Exactly one wallet fewer than the enabled protocol count remains, and none of them is
        // the deleted one.
        assertEquals(ProtocolType.enabledValues.size - 1, left.size)
        assertTrue(left.none { it.id == tron.id })
    }

    /**
     * Reset from the PIN screen: Confirm stays off until "reset" is typed, then the PIN is cleared
     * and a new start lands on welcome.
     */
    @Test
    fun resettingTheAppWipesEverythingOnceConfirmed() {
        createWallet(PIN)
        // start rather than unlock, so the activity stops at PIN input where reset is offered.
        val main = start()
        reach(main, R.id.pinFragmentInput)
        screen<PinContract.ViewModel>(main).clickReset()
        reach(main, R.id.resetWalletFragment)
        screen<ResetWalletContract.ViewModel>(main).clickUnderstand()
        reach(main, R.id.resetWalletConfirmFragment)
        val confirm = screen<ResetWalletConfirmContract.ViewModel>(main)
        assertFalse(confirm.confirmEnabled.value)
        confirm.inputValue.value = "reset"
        // Typing the word enables Confirm asynchronously.
        waitFor { confirm.confirmEnabled.value.takeIf { it } }
        confirm.clickConfirm()
        // The cleared PIN is the sign the wipe has run before the activity is torn down.
        waitFor { (preferences().getPin() == null).takeIf { it } }
        main.pause().stop().destroy()
        val again = start()
        // With nothing stored, a fresh activity goes to welcome.
        reach(again, R.id.welcomeFragment)
    }

    /**
     * The declared Unit return type is needed because use returns its lambda's result and a JUnit
     * test method must return nothing; use closes the node even when an assertion fails.
     */
    @Test
    fun theWalletHomeShowsTheChainBalanceAtTheStandInPrice(): Unit = GanacheNode.start().use { node ->
        server.localNetwork("ethereum", node.url)
        // The wallet is imported from the node's own mnemonic, so it is expected to hold 1000 ETH
        // on the node.
        val main = importAtWelcome(GanacheNode.MNEMONIC)
        val home = homeOf(main)
        // Waiting for a positive balance skips earlier items that show zero before the chain is
        // read.
        val eth = waitFor {
            home.data.value.filterIsInstance<WalletMainTokenItem>().map { it.item }
                .firstOrNull { it.networkId == "ethereum" && it.symbol == "ETH" && it.tokenBalance.signum() > 0 }
        }
        // BigDecimal compareTo ignores scale, unlike equals, so 1000 and 1000.00 count as equal.
        assertEquals(0, BigDecimal(1000).compareTo(eth.tokenBalance))
        assertEquals(0, server.price("ETH").compareTo(eth.price))
        // The USD value is checked as price times the 1000 ETH balance.
        assertEquals(0, (server.price("ETH") * BigDecimal(1000)).compareTo(eth.tokenBalanceUSD))

        // The network picker narrows the home to one network.
        home.clickChangeNetwork()
        // The wallet tab opens it in its own NavHost.
        val picker = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        // Its rows show each network's name; the one tapped becomes the home's network.
        row(picker.requireView(), "Arbitrum One").performClick()
        // The tapped row's network becomes the home's selected network before its tokens load.
        waitFor { home.selectedNetwork.value?.takeIf { it.id == "arbitrum" } }
        // The list is awaited until its first item belongs to arbitrum, then every item is
        // checked, so a stale mixed list fails.
        val shown = waitFor { home.data.value.filterIsInstance<WalletMainTokenItem>().takeIf { it.isNotEmpty() && it.first().item.networkId == "arbitrum" } }
        assertTrue(shown.all { it.item.networkId == "arbitrum" })
    }

    @Test
    fun aCustomTokenIsAddedOnANetworkPickedFromTheList(): Unit = GanacheNode.start().use { node ->
        server.localNetwork("ethereum", node.url)
        // The supply of 10^24 base units goes to the node's first account, which the imported
        // wallet also uses.
        val address = deployToken(node, supply = BigInteger.TEN.pow(24))
        val main = importAtWelcome(GanacheNode.MNEMONIC)
        val home = homeOf(main)
        // The selected network is awaited so the add screen starts with a network.
        waitFor { home.selectedNetwork.value }
        home.clickAddToken()
        reach(main, R.id.tokenAddFragment)
        val add = screen<TokenAddContract.ViewModel>(main)
        add.clickNetwork()
        reach(main, R.id.mainNetworkDialog)
        val picker = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
        row(picker.requireView(), "Ethereum").performClick()
        reach(main, R.id.tokenAddFragment)
        waitFor { add.network.value?.takeIf { it.id == "ethereum" } }
        // Setting the address makes the screen look the token up on the chosen network.
        add.input.value = address
        val found = waitFor { add.token.value }
        assertEquals("USDT", found.symbol)
        assertEquals(0, server.price("USDT").compareTo(found.price))
        add.clickConfirm()
        reach(main, R.id.generalFragment)
        // homeOf is called again because the home fragment may be a new instance after navigation;
        // update makes it read its tokens again.
        homeOf(main).update()
        val shown = waitFor {
            homeOf(main).data.value.filterIsInstance<WalletMainTokenItem>().map { it.item }
                .firstOrNull { it.symbol == "USDT" && it.tokenBalance.signum() > 0 }
        }
        // 10^24 base units read as 1,000,000 tokens, a factor of 10^18 between them.
        assertEquals(0, BigDecimal(1_000_000).compareTo(shown.tokenBalance))
        // Its details offer Delete: the token is the user's own.
        homeOf(main).clickToken(shown)
        reach(main, R.id.tokenDetailsFragment)
        val details = screen<TokenDetailsContract.ViewModel>(main)
        waitFor { details.items.value.filterIsInstance<TokenDetailsDataItem>().firstOrNull { it.tokenDeleteEnabled } }
        settle()
        val view = find(main.get().supportFragmentManager, TokenDetailsFragment::class.java)!!.requireView()
        // The row is found by the delete label's text, then its bound control by id.
        val delete = row(view, main.get().getString(R.string.network_delete_delete)).findViewById<View>(R.id.item_token_details_data_binding_1)!!
        assertTrue("Delete is enabled for the added token", delete.isEnabled)
    }

    /**
     * The wallet list's order is changed and stored.
     */
    @Test
    fun theWalletsAreReorderedInTheWalletList() {
        createWallet(PIN)
        val main = unlock(PIN)
        nav(main.get()).navigate(R.id.action_generalFragment_to_wallets)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        // All enabled wallets must be listed before the order is built, or some would get no
        // place.
        val before = waitFor { list.wallets.value.takeIf { it.size == ProtocolType.enabledValues.size } }
        // A drag ends with every wallet's new place, as WalletDataAdapter.onReorder gives it.
        val reordered = before.reversed().mapIndexed { place, wallet -> wallet.id to place.toLong() }
        list.changeOrder(reordered)
        // The screen's list is awaited until every wallet's order matches its new place.
        waitFor { list.wallets.value.takeIf { now -> now.all { it.order == reordered.toMap()[it.id] } } }
        // The stored entities are checked too, not just the screen's state.
        assertEquals(reordered.toMap(), wallets(main).associate { it.id to it.order })
    }

    /**
     * A wallet's emoji and HD index are changed from its edit screen; the new index moves it to
     * another address of the same seed.
     */
    @Test
    fun aWalletsIconAndHdIndexAreChangedOnItsEditScreen() {
        val main = importAtWelcome(TEST_SEED)
        val edit = editWallet(main)
        // The id is kept to find the same wallet after its address changes.
        val id = edit.data.value!!.id
        edit.clickIcon()
        reach(main, R.id.selectEmojiDialog)
        dialog<SelectEmojiDialogContract.ViewModel>(main).selectEmoji("🐳")
        reach(main, R.id.editWalletFragment)
        edit.clickSelectIndex()
        reach(main, R.id.selectIndexWalletDialog)
        val index = dialog<SelectIndexWalletDialogContract.ViewModel>(main)
        // The index dialog's values must include the second entry before index 1 is chosen.
        waitFor { index.values.value.getOrNull(1) }
        index.changeIndex(1)
        reach(main, R.id.editWalletFragment)
        // The wallet now stands at the seed's second address (m/44'/60'/0'/0/1).
        val changed = waitFor { wallets(main).single { it.id == id }.takeIf { it.walletIndex == 1 } }
        assertEquals("🐳", changed.walletIcon)
        assertEquals(TEST_SEED_ADDRESS_1.lowercase(), changed.publicKey.lowercase())
    }

    /**
     * A wallet id shorter than three characters is refused locally; a valid one is stored on the
     * server without its @ and shown with it.
     */
    @Test
    fun aWalletIdIsSetThroughTheServerAndATooShortOneRefused() {
        val main = importAtWelcome(TEST_SEED)
        var edit = editWallet(main)
        edit.changeId("@ab")
        edit.save()
        shows(main, R.string.error_wallet_id_min_3)
        assertEquals(R.id.editWalletFragment, nav(main.get()).currentDestination?.id)
        // The refused id must not have reached the server.
        assertEquals(null, server.walletIdOf(TEST_SEED_ADDRESS))

        edit.changeId("@satoshi")
        edit.save()
        reach(main, R.id.walletsFragment)
        // The server stores the id without the leading @.
        assertEquals("satoshi", server.walletIdOf(TEST_SEED_ADDRESS))
        edit = editWallet(main)
        // A fresh edit screen reads the id back, with the @ prefix.
        waitFor { edit.walletId.value.takeIf { it == "@satoshi" } }
    }

    @Test
    fun aCustomNetworkIsAddedByItsChainIdShownWithItsBalanceAndRemoved(): Unit = GanacheNode.start().use { node ->
        // The network's https RPC host is sent to the stand-in (veltero.server), which forwards its calls to the node.
        server.evmNode(node.url)
        val main = importAtWelcome(GanacheNode.MNEMONIC)
        val home = homeOf(main)
        waitFor { home.selectedNetwork.value }
        // The picker's Add row is found by its label text.
        row(openPicker(main, home, null).requireView(), main.get().getString(R.string.network_add)).performClick()
        reach(main, R.id.addNetworkFragment)
        val add = screen<AddNetworkContract.ViewModel>(main)
        add.chainId.value = GanacheNode.CHAIN_ID.toString()
        // Entering the chain id makes the screen look up the chain's name.
        waitFor { add.chainName.value.takeIf { it == "Geth Testnet" } }
        // The listed RPC is plain http, which the app does not keep: an https one is given.
        val rpc = "https://rpc.geth-testnet.test" + standin.StandInServer.EVM_PATH
        add.chainRpc.value = rpc
        // The network is built only once the RPC list holds exactly the given address.
        waitFor { add.network.value?.takeIf { it.rpc == listOf(rpc) } }
        add.clickAdd()
        reach(main, R.id.generalFragment)
        var picker = openPicker(main, home, null)
        // The new network is found by the node's chain id among the picker's rows.
        val custom = waitFor { networksOf(picker).firstOrNull { it.chainId == GanacheNode.CHAIN_ID } }
        // It must be marked as the user's own network.
        assertTrue(custom.userNetwork)
        assertEquals(0, BigDecimal(1000).compareTo(custom.nativeToken.tokenBalance))

        // Its row shows its name; the row's remove control opens the delete dialog.
        row(picker.requireView(), custom.name).findViewById<View>(R.id.item_network_balance_binding_4)!!.performClick()
        reach(main, R.id.networkDeleteDialog)
        val delete = dialog<NetworkDeleteDialogContract.ViewModel>(main)
        waitFor { delete.network.value }
        delete.clickDelete()
        reach(main, R.id.generalFragment)
        // Passing the old picker makes openPicker wait for a newly opened instance rather than the
        // stale one.
        picker = openPicker(main, home, picker)
        // The list must be non-empty so an empty, still-loading list cannot pass as the network
        // having been removed.
        waitFor { networksOf(picker).takeIf { it.isNotEmpty() && it.none { n -> n.chainId == GanacheNode.CHAIN_ID } } }
        // The use block must end in Unit to match the declared return type, since waitFor returns
        // a value.
        Unit
    }

    /**
     * A chain id whose listed RPC is plain http, or an RPC that is no address at all, does not add
     * a network.
     */
    @Test
    fun aCustomNetworkWithoutAnHttpsRpcIsNotAdded() {
        val main = importAtWelcome(TEST_SEED)
        val home = homeOf(main)
        waitFor { home.selectedNetwork.value }
        val before = openPicker(main, home, null)
        row(before.requireView(), main.get().getString(R.string.network_add)).performClick()
        reach(main, R.id.addNetworkFragment)
        val add = screen<AddNetworkContract.ViewModel>(main)
        add.chainId.value = GanacheNode.CHAIN_ID.toString()
        // The listed RPC is plain http: the network is built, but the app keeps only https RPCs.
        waitFor { add.network.value?.takeIf { it.rpc == listOf("http://127.0.0.1:8545") } }
        add.clickAdd()
        settle()
        // Add is refused: the destination stays on the add screen.
        assertEquals(R.id.addNetworkFragment, nav(main.get()).currentDestination?.id)
        // Not an address at all: no network, so Save (enabled by it) is off; pressed anyway, nothing happens.
        add.chainRpc.value = "no rpc here"
        // An unparsable RPC leaves no network at all.
        waitFor { (add.network.value == null).takeIf { it } }
        add.clickAdd()
        settle()
        assertEquals(R.id.addNetworkFragment, nav(main.get()).currentDestination?.id)
        add.clickBack()
        reach(main, R.id.generalFragment)
        // The old picker is passed so a newly opened one is read.
        val picker = openPicker(main, home, before)
        assertTrue(networksOf(picker).none { it.chainId == GanacheNode.CHAIN_ID })
    }

    /**
     * A wallet's private key is hidden until the PIN is confirmed, then shown with a QR code and
     * matching the wallet's address.
     */
    @Test
    fun aWalletsPrivateKeyIsShownFromItsEditScreenOnlyAfterThePin() {
        val main = importAtWelcome(TEST_SEED)
        val edit = editWallet(main)
        val wallet = edit.data.value!!
        edit.clickBackUpPrivateKey()
        reach(main, R.id.privateKeyFragment)
        val backUp = screen<PrivateKeyContract.ViewModel>(main)
        waitFor { backUp.data.value }
        // Before the PIN the key is not exposed.
        assertEquals(null, backUp.key.value)
        backUp.clicksShow()
        confirmPin(main, PIN)
        val key = waitFor { backUp.key.value }
        // The key shown must derive the wallet's own address.
        assertEquals(wallet.publicKey.lowercase(), Credentials.create(key).address)
        waitFor { backUp.qrBitmap.value }
    }

    /**
     * A pull on the wallet home reads the balance again: funds sent while the home is idle show
     * only after the pull, and the spinner goes away.
     */
    @Test
    fun pullingTheWalletHomeReadsTheBalanceAnew(): Unit = GanacheNode.start().use { node ->
        server.localNetwork("ethereum", node.url)
        createWallet(PIN)
        val main = unlock(PIN)
        val home = homeOf(main)
        val address = waitFor { home.wallet.value }.publicKey
        // The zero balance and the finished load are awaited first, so the later rise can only
        // come from the pull.
        waitFor { ethOf(home)?.takeIf { it.tokenBalance.signum() == 0 } }
        waitFor { (!home.loadingWallet.value).takeIf { it } }
        val web3j = Web3j.build(HttpService(node.url))
        // The funder is the node's first account, signing with the node's chain id.
        val funder = RawTransactionManager(web3j, Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC), GanacheNode.CHAIN_ID)
        Transfer(web3j, funder).sendFunds(address, BigDecimal.TEN, Convert.Unit.ETHER).send()
        settle()
        // Without a pull the shown balance is still zero after the transfer.
        assertEquals(0, ethOf(home)!!.tokenBalance.signum())
        // The wallet fragment's root view is the SwipeRefreshLayout itself.
        val layout = waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.requireView() as SwipeRefreshLayout
        pull(layout)
        val eth = waitFor { ethOf(home)?.takeIf { it.tokenBalance.signum() > 0 } }
        // Exactly the 10 ETH sent must appear.
        assertEquals(0, BigDecimal.TEN.compareTo(eth.tokenBalance))
        // The spinner goes once the read is done.
        waitFor { (!layout.isRefreshing).takeIf { it } }
        // Ends the use block in Unit, as the declared return type needs.
        Unit
    }

    @Test
    fun theRatingTabListsTheWalletsAndTheStandInsPricesForEachPeriod() {
        createWallet(PIN)
        val main = unlock(PIN)
        // Page 1 of the main pager holds the rating screen.
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(1, false)
        val rating = waitFor { find(main.get().supportFragmentManager, HomeMainFragment::class.java) }.getViewModel() as HomeMainContract.ViewModel
        val wallets = waitFor { rating.wallets.value.filterIsInstance<HomeMainWalletItem>().takeIf { it.size == ProtocolType.enabledValues.size } }
        // Exactly one wallet is marked current.
        assertEquals(1, wallets.count { it.isCurrent })
        // Re-reads the items on each call, so each wait sees the latest list.
        fun eth() = rating.items.value.filterIsInstance<MainHomeTokenRatingItem>().firstOrNull { it.symbol == "ETH" }
        val hour = waitFor { eth() }
        assertEquals(0, server.price("ETH").compareTo(hour.price))
        // The week tab shows the change over seven days.
        rating.setSelectedTab(2)
        // A percentage different from the first tab's shows the week's data has loaded.
        waitFor { eth()?.takeIf { it.percentChange != hour.percentChange } }
    }

    /** A fresh install's import of [seed] as an EVM wallet, through to the tabs. */
    private fun importAtWelcome(seed: String): ActivityController<MainActivity> {
        // A fresh start goes to welcome; the import sets a new PIN and declines biometrics before
        // reaching the tabs.
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickImport()
        reach(main, R.id.addWalletImportDialog)
        dialog<AddWalletImportDialogContract.ViewModel>(main).clickImportFromSeed()
        reach(main, R.id.importFromSeedFragment)
        // run applies both calls to the same import view model, phrase first so Next acts on it.
        screen<ImportFromSeedContract.ViewModel>(main).run { changePhrase(seed); clickNext() }
        newPin(main, PIN)
        reach(main, R.id.biometryAuthFragment)
        screen<BiometryAuthContract.ViewModel>(main).clickNo()
        reach(main, R.id.generalFragment)
        return main
    }

    /**
     * Deploys stubs/chain/Token.sol as "Tether USD" (USDT: the stand-in's token info knows only listed coins)
     * from the node's first account, which holds [supply].
     */
    private fun deployToken(node: GanacheNode, supply: BigInteger): String {
        val web3j = Web3j.build(HttpService(node.url))
        val owner = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC)
        // An empty recipient makes the transaction a contract creation; the constructor's
        // arguments are ABI-encoded after the bytecode, with gas price and limit given explicitly
        // and no value sent.
        val deploy = RawTransactionManager(web3j, owner, GanacheNode.CHAIN_ID).sendTransaction(
            BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(3_000_000), "",
            GanacheNode.tokenBytecode() + FunctionEncoder.encodeConstructor(listOf(Utf8String("Tether USD"), Utf8String("USDT"), Uint(supply))),
            BigInteger.ZERO)
        // The receipt's contractAddress is the deployed token's address.
        return web3j.ethGetTransactionReceipt(deploy.transactionHash).send().transactionReceipt.get().contractAddress
    }

    /** The edit screen of the only wallet, from the wallet list, once its wallet has come in. */
    private fun editWallet(main: ActivityController<MainActivity>): EditWalletContract.ViewModel {
        nav(main.get()).navigate(R.id.walletsFragment)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        // singleOrNull makes the wait hold until exactly one wallet is listed, so this helper fits
        // only single-wallet states.
        list.clickEdiName(waitFor { list.wallets.value.singleOrNull() })
        reach(main, R.id.editWalletFragment)
        val edit = screen<EditWalletContract.ViewModel>(main)
        // The edit data is awaited so callers can read it right away.
        waitFor { edit.data.value }
        return edit
    }

    /** The home's network picker, opened anew (not [before]), once its list has come in. */
    private fun openPicker(main: ActivityController<MainActivity>, home: WalletMainContract.ViewModel, before: NetworkDialog?): NetworkDialog {
        home.clickChangeNetwork()
        // The identity check !== rejects the previous picker, which may still be in the fragment
        // manager while closing.
        val picker = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed && it !== before } }
        // The rows are awaited so the picker can be searched at once.
        waitFor { picker.viewModel.items.value.takeIf { it.isNotEmpty() } }
        return picker
    }

    /** The networks of the picker's rows. */
    private fun networksOf(picker: NetworkDialog) = picker.viewModel.items.value.filterIsInstance<NetworkBalanceItem>().map { it.item }

    /** The home's ETH on "ethereum", as its token list shows it. */
    private fun ethOf(home: WalletMainContract.ViewModel) = home.data.value.filterIsInstance<WalletMainTokenItem>().map { it.item }
        .firstOrNull { it.networkId == "ethereum" && it.symbol == "ETH" }

    /**
     * A finger dragged down [layout] from its top and lifted: the spinner shows. The spinner's
     * animation, whose end calls the layout's refresh listener, runs only as the window draws, which
     * Robolectric does not do: the test calls that listener (the one the binding set) itself.
     */
    private fun pull(layout: SwipeRefreshLayout) {
        // The layout must be enabled or it ignores the touch sequence.
        waitFor { layout.isEnabled.takeIf { it } }
        val x = layout.width / 2f
        val at = SystemClock.uptimeMillis()
        // Four events 50 ms apart at the layout's horizontal centre: down at y 10, moves to 20
        // then 800, and up at 800, a drag of 790 pixels.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 20f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f)
            .forEachIndexed { i, (action, y) -> MotionEvent.obtain(at, at + i * 50L, action, x, y, 0).also { layout.dispatchTouchEvent(it) }.recycle() }
        // The drag must have started the spinner before the listener is called by hand.
        assertTrue(layout.isRefreshing)
        // The binding's listener is the one the layout would call at the end of its animation.
        DataBindingUtil.getBinding<WalletMainBinding2>(layout)!!.refreshListener.onRefresh()
    }

    /** The wallet tab's view model. */
    private fun homeOf(main: ActivityController<MainActivity>) =
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel() as WalletMainContract.ViewModel

    /** The stored wallets, as the wallet list shows them. */
    private fun wallets(main: ActivityController<MainActivity>): List<WalletDataEntity> {
        // Opens the wallet list, reads its wallets, then goes back, so callers return to where
        // they were.
        nav(main.get()).navigate(R.id.walletsFragment)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        // settle lets the list load its stored state before the wait reads it.
        settle()
        // The list must be non-empty, so this helper cannot be used when no wallet is stored.
        val wallets = waitFor { list.wallets.value.takeIf { it.isNotEmpty() } }
        main.get().onBackPressedDispatcher.onBackPressed()
        // idle lets the back navigation complete before the caller continues.
        idle()
        return wallets
    }

    /** Waits for the message pop-up to show the text of [message]. */
    private fun shows(main: ActivityController<MainActivity>, message: Int) =
        waitFor { main.get().messagePopUp.messageFlow.value.takeIf { it == main.get().getString(message) } }

    /** The protocol picked in the type dialog, once the dialog's request has come in. */
    private fun pickType(main: ActivityController<MainActivity>, type: ProtocolType) {
        val picker = dialog<WalletTypeDialogContract.ViewModel>(main)
        // The dialog's data is awaited before the type is chosen.
        waitFor { picker.data.value }
        picker.clickCreate(type)
    }

    /** The view model of the dialog on top of the activity's NavHost. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dialog(main: ActivityController<MainActivity>): T {
        // The activity's NavHost fragment holds the dialogs as its children.
        val host = main.get().supportFragmentManager.findFragmentById(R.id.activity_placeholder) as Fragment
        return waitFor {
            // The last child is the one on top; only the two dialog base types give a view model,
            // any other top fragment yields null.
            when (val top = host.childFragmentManager.fragments.lastOrNull()) {
                is BaseBindingDialogFragment -> top.getViewModel()
                is BaseSheetFragment -> top.getViewModel()
                else -> null
            }
        } as T
    }

    /**
     * Shared test values: the PIN, a known seed with the addresses it must yield at index 0 and 1,
     * and a private key for the key import.
     */
    private companion object {
        const val PIN = "123456"
        /**
         * A fixed seed, so the imported addresses can be compared with TEST_SEED_ADDRESS and
         * TEST_SEED_ADDRESS_1.
         */
        const val TEST_SEED = "test test test test test test test test test test test junk"
        const val TEST_SEED_ADDRESS = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266"
        const val TEST_SEED_ADDRESS_1 = "0x70997970C51812dc3A010C7d01b50e0d17dc79C8"
        const val KEY = "0x59c6995e998f97a5a0044966f0945389dc9e86dae88c7a8412f4603b6b78690d"
    }
}
