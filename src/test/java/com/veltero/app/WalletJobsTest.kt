package com.veltero.app

import android.hardware.biometrics.BiometricManager
import androidx.fragment.app.Fragment
import app.fragment.flow.BaseBindingDialogFragment
import app.fragment.flow.BaseSheetFragment
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.room.entities.groupEntity.WalletDataEntity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.addWallet.AddWalletDialogContract
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogContract
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogContract
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract
import com.veltero.app.ui.fragment.wallet.create.protect.ProtectWalletContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.list.WalletsContract
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.web3j.crypto.MnemonicUtils

/** The wallet jobs (jobs.md §2, §3, §5): creating, importing, listing and managing wallets. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WalletJobsTest : AppTest() {
    @org.junit.Before fun logs() { org.robolectric.shadows.ShadowLog.stream = System.out }

    @Test
    fun aNewWalletFromWelcomeIsOfferedBiometricsAndBackUpAndShowsItsSeed() {
        val biometrics = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        Shadow.extract<ShadowBiometricManager>(biometrics).setCanAuthenticate(true)
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickCreate()
        reach(main, R.id.pinCreateFragment)
        enterPin(main, PIN)
        reach(main, R.id.pinFragment)
        enterPin(main, PIN)
        reach(main, R.id.biometryAuthFragment)
        screen<BiometryAuthContract.ViewModel>(main).clickNo()
        reach(main, R.id.protectWalletFragment)
        assertEquals(false, preferences().getBiometric())
        screen<ProtectWalletContract.ViewModel>(main).clickExportSeedPhrase()
        reach(main, R.id.seedSecretRecoveryPhraseFragment)
        val seed = screen<SecretRecoveryPhraseContract.ViewModel>(main)
        seed.clickShow()
        confirmPin(main)
        val words = waitFor { seed.items.value.takeIf { it.size == 12 } }
        assertTrue(MnemonicUtils.validateMnemonic(words.joinToString(" ")))
        // One wallet a protocol, all from that seed, the EVM one current.
        val stored = wallets(main)
        assertEquals(ProtocolType.enabledValues.toSet(), stored.map { it.protocolType }.toSet())
        assertEquals(1, stored.map { it.seedId }.toSet().size)
    }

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
        dialog<WalletTypeDialogContract.ViewModel>(main).clickCreate(ProtocolType.ERC20)
        reach(main, R.id.recoveryPhraseFragment)
        val shown = screen<RecoveryPhraseContract.ViewModel>(main)
        val words = waitFor { shown.items.value.takeIf { it.all(String::isNotEmpty) } }
        shown.clickNext()
        reach(main, R.id.verificationFragment)
        val quiz = screen<VerificationContract.ViewModel>(main)
        // A wrong pick is refused: the quiz starts over at its first step.
        quiz.select(waitFor { quiz.answers.value.firstOrNull { !it.correct } })
        waitFor { quiz.currentAnswer.value }
        waitFor { (quiz.currentAnswer.value == null).takeIf { it } }
        assertEquals(0, quiz.currentStep.value.step)
        repeat(4) { step ->
            val asked = quiz.items.value.single { it.current }
            quiz.select(quiz.answers.value.first { it.correct }.also { assertEquals(words[asked.position], it.answer) })
            waitFor { quiz.currentAnswer.value }
            if (step < 3) waitFor { (quiz.currentStep.value.step == step + 1 && quiz.currentAnswer.value == null).takeIf { it } }
            Unit
        }
        reach(main, R.id.almostDoneFragment)
        val almostDone = screen<AlmostDoneContract.ViewModel>(main)
        almostDone.walletName.value = "Savings"
        almostDone.clickIcon()
        reach(main, R.id.selectEmojiDialog)
        dialog<SelectEmojiDialogContract.ViewModel>(main).selectEmoji("🐳")
        reach(main, R.id.almostDoneFragment)
        waitFor { almostDone.walletIcon.value.takeIf { it == "🐳" } }
        almostDone.clickOpenWallet()
        reach(main, R.id.generalFragment)
        val added = wallets(main).single { it.walletName == "Savings" }
        assertEquals("🐳", added.walletIcon)
        assertEquals(ProtocolType.ERC20, added.protocolType)
    }

    /** The stored wallets, as the wallet list shows them. */
    private fun wallets(main: ActivityController<MainActivity>): List<WalletDataEntity> {
        nav(main.get()).navigate(R.id.walletsFragment)
        reach(main, R.id.walletsFragment)
        val list = screen<WalletsContract.ViewModel>(main)
        settle()
        val wallets = waitFor { list.wallets.value.takeIf { it.isNotEmpty() } }
        main.get().onBackPressedDispatcher.onBackPressed()
        idle()
        return wallets
    }

    private fun confirmPin(main: ActivityController<MainActivity>) {
        reach(main, R.id.pinConfirmDialog)
        val pin = dialog<PinConfirmDialogContract.ViewModel>(main)
        PIN.forEach { pin.clickNumber(it - '0') }
        idle()
    }

    /** The view model of the dialog on top of the activity's NavHost. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dialog(main: ActivityController<MainActivity>): T {
        val host = main.get().supportFragmentManager.findFragmentById(R.id.activity_placeholder) as Fragment
        return waitFor {
            when (val top = host.childFragmentManager.fragments.lastOrNull()) {
                is BaseBindingDialogFragment -> top.getViewModel()
                is BaseSheetFragment -> top.getViewModel()
                else -> null
            }
        } as T
    }

    private companion object {
        const val PIN = "123456"
    }
}
