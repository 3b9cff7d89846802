/*
 * Drives the PIN screen by building a code of at most six digits in `code`, from on-screen taps or
 * hardware key events. The sixth digit triggers an action chosen by `pinType`, which comes from
 * the screen arguments. Create types store a pending PIN, confirm types compare it and apply it,
 * and input types run `pinCheck`. Fingerprint results enter through `fingerprintAuthentication`,
 * and `biometricEnabled` joins device support with the PIN type. Successful steps go to `routePin`
 * through `showNext`, and the two `finish` methods create wallets and set the current one.
 */
package com.veltero.app.ui.fragment.pin

import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import emoji.EMOJIS
import app.error2.StringResException
import extensions.generateMnemonic
import app.platform.navigate
import app.platform.navigateBack
import app.flow.helpers.launchEmit
import app.flow.helpers.stateInIo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.di.LockLevelUseCase
import app.ui.pin.lockCountdown
import app.ui.pin.pinCheck
import app.ui.pin.PinHasher
import app.ui.pin.routePin
import app.prefs.AppPreferences
import app.prefs.BiometricPreferences
import app.protocol.SeedIdResolver
import app.protocol.WalletCreationUseCase

class PinViewModel(
    private val preferences: AppPreferences,
    val pinUseCase: PinHasher,
    val lockUseCase: LockLevelUseCase,
    private val addSeedUseCase: SeedIdResolver,
    private val addWalletUseCase: WalletCreationUseCase,
    private val cacheUseCase: CacheUseCase
) : BaseViewModel(), PinContract.ViewModel {

    /**
     * A value is emitted once for each `clickBiometrics` call, and collectors react to it.
     */
    override val showFingerprintEvent = MutableSharedFlow<Unit>()

    /**
     * This holds the screen arguments parsed as `PinExtra` and can be null, so anything derived
     * from it has to handle a missing value.
     */
    val extra = stateInIo(arguments, viewModelScope, PinExtra::class)

    /**
     * This stays null until arguments are parsed. With a null type, a completed six-digit code
     * falls into the `else` branch of `clickNumber` and does nothing.
     */
    override val pinType = extra.map {
        it?.type
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    override val code = MutableStateFlow("")

    /**
     * `lockCountdown` runs on the IO dispatcher and sends its values into this channel. `Eagerly`
     * starts it as soon as the view model exists, with null until the first value.
     */
    override val lock = channelFlow { lockCountdown(this@PinViewModel, this) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val biometrySupportedState = MutableStateFlow(false)

    /**
     * This is true only when support is confirmed and the type is `INPUT`. For example,
     * `CONFIRM_CHANGE` on a supporting device still gives false.
     */
    override val biometricEnabled = pinType.combine(biometrySupportedState) { type, supported ->
        supported == true && type == PinType.INPUT
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override fun clearCode() {
        code.value = ""
    }

    override fun clickBack() {
        navigateBack()
    }

    override fun clickBiometrics() {
        showFingerprintEvent.launchEmit(viewModelScope, Unit)
    }

    override fun clickDeleteLast() {
        val input = code.value
        // Deleting on an empty code is a no-op.
        if (input.isNotEmpty()) {
            code.value = input.substring(0, input.length - 1)
        }
    }

    override fun clickNumber(number: Int) {
        val input = code.value
        // Digits are appended only while the code is shorter than six characters, so a seventh
        // press is ignored.
        if (input.length < 6) {
            (input + number).also { code.value = it }
                .takeIf {
                    // `code` is updated before this check, so the full six digits are visible in
                    // state while the branch runs. For example, "12345" plus 6 gives "123456" and
                    // enters the `when`.
                    it.length == 6
                }?.also { inputPin ->
                    when (pinType.value) {
                        PinType.CREATE_FROM_WELCOME, PinType.CREATE_FROM_IMPORT, PinType.CREATE_FROM_CHANGE -> {
                            pinUseCase.saveNewPin(code.value)
                            showNext()
                        }
                        PinType.CONFIRM_FROM_WELCOME, PinType.CONFIRM_FROM_IMPORT, PinType.CONFIRM_FROM_CHANGE -> {
                            // On a mismatch, the error is shown and the code is cleared for
                            // another attempt. On a match, the pending PIN is applied and the flow
                            // moves on.
                            if (!pinUseCase.isSameAsNewPin(inputPin)) {
                                showError(StringResArgs(R.string.please_enter_the_same_pin_code))
                                code.value = ""
                            } else {
                                pinUseCase.applyNewPin()
                                showNext()
                            }
                        }
                        PinType.INPUT, PinType.CONFIRM_CHANGE -> {
                            // The `false` flag marks a typed PIN. The fingerprint path passes an
                            // empty PIN with `true` instead.
                            loadNotBlocking { pinCheck(this, inputPin, false) }
                        }

                        else -> Unit
                    }
                }
        }
    }

    override fun clickReset() {
        navigate(R.id.action_pinFragmentInput_to_navigationResetWallet)
    }

    override fun fingerprintAuthentication(biometricSharedPreferences: BiometricPreferences) {
        // When the preferences still report biometrics, the check runs without a PIN. Otherwise
        // all biometric state is reset: the error is shown, the biometric option is hidden, and
        // both the app setting and the biometric preferences are cleared.
        if (biometricSharedPreferences.isBiometric()) {
            loadNotBlocking { pinCheck(this, "", true) }
        } else {
            showError(StringResArgs(R.string.biometric_authentication_has_been_changed))
            biometrySupportedState.value = false
            preferences.setBiometric(null)
            biometricSharedPreferences.clear()
            isBiometryEnabled = true
        }
    }

    override fun pressKey(event: KeyEvent?) {
        // Keys are dropped while the activity is locked or a load is running, so hardware input
        // cannot add digits during a check. `clickNumber` itself has no such guard.
        if (activityLock.value || loading.value) {
            return
        }
        if (code.value.length < 6) {
            // DEL on an empty code, or a null event, falls through to the `when`, maps to null and
            // does nothing.
            if (event?.keyCode == KeyEvent.KEYCODE_DEL && code.value.isNotEmpty()) {
                code.value = code.value.dropLast(1)
                return
            } else {
                // Only digit keycodes map to a value. Any other key gives null and is ignored.
                when (event?.keyCode) {
                    KeyEvent.KEYCODE_0 -> 0
                    KeyEvent.KEYCODE_1 -> 1
                    KeyEvent.KEYCODE_2 -> 2
                    KeyEvent.KEYCODE_3 -> 3
                    KeyEvent.KEYCODE_4 -> 4
                    KeyEvent.KEYCODE_5 -> 5
                    KeyEvent.KEYCODE_6 -> 6
                    KeyEvent.KEYCODE_7 -> 7
                    KeyEvent.KEYCODE_8 -> 8
                    KeyEvent.KEYCODE_9 -> 9
                    else -> null
                }?.let {
                    clickNumber(it)
                }
            }
        }
    }

    override fun setBiometrySupported(supported: Boolean) {
        isBiometryAvailable = supported
        // Device support alone is not enough: the biometric setting must be true and a PIN must be
        // stored. For example, a supporting device with no saved PIN gives false.
        biometrySupportedState.value = isBiometryAvailable && preferences.getBiometric() == true &&
                pinUseCase.preferences.getPin() != null
    }

    override fun showNext() {
        loadBlocking { routePin(this) }
    }

    /**
     * Set from the raw support flag in `setBiometrySupported`.
     */
    var isBiometryAvailable = false
    var retryCount = 0
    /**
     * Set to true only in the branch of `fingerprintAuthentication` where biometric preferences no
     * longer validate.
     */
    var isBiometryEnabled = false

    /**
     * One mnemonic, one seed ID and one random emoji are shared by the index-0 wallet created for
     * every enabled protocol, and each wallet name ends with the protocol title. If ERC20 is not
     * enabled, this method sets no current wallet.
     */
    suspend fun finishWelcomeSetup() {
        // `Character.toChars` turns the random code point into UTF-16 chars, so a code point above
        // the basic plane becomes a surrogate pair.
        val emoji = String(
            Character.toChars(
                EMOJIS.emojis.random()
            )
        )
        val seed = generateMnemonic()
        val seedEntity = addSeedUseCase.resolveSeedId(seed)
        ProtocolType.enabledValues.forEach { protocol ->
            val wallet = addWalletUseCase.createWalletFromSeed(
                seedId = seedEntity,
                index = 0,
                name = "My Wallet ${protocol.title}",
                note = emoji,
                type = protocol
            )

            // The ERC20 wallet becomes the current one
            if (protocol == ProtocolType.ERC20) {
                cacheUseCase.setCurrentWallet(wallet)
            }
        }
    }

    /**
     * The JSON in `targetData` is tried first as seed import data and then as private-key data. A
     * missing `targetData`, or failure of both attempts, throws `StringResException` with
     * `error_wallet`.
     */
    suspend fun finishImportSetup() {
        val walletEntity =
            extra.value?.targetData?.let { json ->
                val walletData = kotlin.runCatching {
                    // `runCatching` also catches failures from seed resolution and wallet
                    // creation. So seed-format JSON whose wallet creation fails is retried as
                    // private-key data.
                    objectMapper.readValue(json, ImportFromSeedData::class.java).run {
                        val emoji = String(
                            Character.toChars(
                                EMOJIS.emojis.random()
                            )
                        )

                        val seedEntity = addSeedUseCase.resolveSeedId(mnemonic)

                        addWalletUseCase.createWalletFromSeed(
                            seedId = seedEntity,
                            index = 0,
                            name = "My Wallet",
                            note = emoji,
                            type = walletType
                        )
                    }
                }.getOrNull()

                walletData ?: kotlin.runCatching {
                    objectMapper.readValue(json, ImportFromPrivateSeedData::class.java)
                }.mapCatching {
                    val emoji = String(
                        Character.toChars(
                            EMOJIS.emojis.random()
                        )
                    )

                    addWalletUseCase.importWalletByPrivateKey(
                        privateKey = it.privateKey,
                        name = "My Wallet",
                        note = emoji,
                        type = it.walletType
                    )
                }
                    .getOrNull()
            } ?: throw StringResException(R.string.error_wallet)

        // The current wallet is whichever wallet was created by the branch that succeeded.
        cacheUseCase.setCurrentWallet(walletEntity)
    }
}
