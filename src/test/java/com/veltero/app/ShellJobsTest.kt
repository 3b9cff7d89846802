/*
 * Drives the app under Robolectric from its start to check the Settings tab, push messages, links,
 * the update check and sent transactions against the server held in `server`. Each test builds the
 * activities through the helpers here and in AppTest, then polls with waitFor: every lambda gives
 * null (often through takeIf) until its state holds, so the call waits for that state. The `main`
 * field keeps the last MainActivity controller so closeApp can destroy it after the test, and
 * closeApp also resets the night mode and locales that AppCompat keeps in statics. The transfer
 * tests run a local Ethereum node, fund or query it with web3j, and point the server's ethereum
 * network at it. Push handling is driven by calling PushService's Firebase callbacks directly.
 */
package com.veltero.app

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.web.page.WebPageFragment
import com.veltero.app.ui.fragment.web.pager.WebPagerFragment
import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.room.entities.TransactionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMainBinding
import app.databinding.SettingsMainBinding2
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import com.veltero.app.ui.dialogs.permissions.PermissionsDialog
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadow.api.Shadow
import androidx.viewpager2.widget.ViewPager2
import com.veltero.app.receivers.PushService
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.dialogs.autoLock.SettingsAutoLockDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialog
import com.veltero.app.ui.dialogs.locale.LocaleDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialog
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeDialogContract
import com.veltero.app.ui.dialogs.nightMode.SettingsNightModeItem
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.utils.Locales
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.veltero.app.network.entity.custom.BalanceNetworkEntity
import com.veltero.app.network.entity.transactions.TransactionStatus
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainFragment
import com.veltero.app.ui.fragment.general.wallet.main.WalletMainViewModel
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import com.veltero.app.ui.fragment.transaction.send.SendContract
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.tx.Transfer
import android.widget.PopupWindow
import android.widget.TextView
import com.veltero.app.ui.dialogs.update.available.UpdateDialog
import com.veltero.app.ui.dialogs.update.available.UpdateDialogContract
import app.databinding.UpdateDialogBinding
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The shell's jobs: the Settings tab, push messages, deep links and the background jobs, each driven
 * from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest : AppTest() {

    /** A new wallet, unlocked, on the Settings tab (tab 4). */
    private fun settings(main: ActivityController<MainActivity>): SettingsMainFragment {
        // Passing false skips the smooth scroll, so the pager jumps to the page at once instead of
        // animating over several frames.
        waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }.setCurrentItem(4, false)
        // The pager attaches the page's fragment later, so find gives null at first and waitFor
        // retries until it is there.
        return waitFor { find(main.get().supportFragmentManager, SettingsMainFragment::class.java) }
    }

    /**
     * findBinding walks up from the nameLang view to the layout root that holds the binding, here
     * cast to SettingsMainBinding2.
     */
    private fun settingsBinding(main: ActivityController<MainActivity>): SettingsMainBinding2 =
        DataBindingUtil.findBinding(settings(main).requireView().findViewById<View>(R.id.nameLang)!!)!!

    /**
     * Each call runs settings() again, which selects the tab anew and finds the live fragment, so
     * a model taken after the activity is recreated belongs to the new fragment.
     */
    private fun settingsModel(main: ActivityController<MainActivity>) =
        settings(main).getViewModel() as SettingsMainContract.ViewModel

    /**
     * Waits until the dialog is both added and resumed, so its view model and views exist before
     * the caller uses them.
     */
    private fun <T : androidx.fragment.app.Fragment> dialog(main: ActivityController<MainActivity>, type: Class<T>): T =
        waitFor { find(main.get().supportFragmentManager, type)?.takeIf { it.isResumed } }

    /** The splash started with [intent] (a link, a tapped notification), then the activity it hands over to. */
    private fun startWith(intent: Intent): ActivityController<MainActivity> {
        // setClass retargets the caller's intent but keeps its action, data and extras, so a link
        // or a notification's saved intent reaches the splash as the system would deliver it.
        intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        // setup takes the splash through create, start and resume, which is where it decides what
        // to launch next.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash may start its next screen only after some work, so the queue of started
        // intents is polled until an intent for MainActivity shows up.
        val next = waitFor {
            // generateSequence drains the started intents until nextStartedActivity gives null;
            // intents for other activities are consumed and dropped.
            generateSequence { shadowOf(splash).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        // The intent the splash built, with whatever it added, starts MainActivity; the controller
        // is also stored in `main` so closeApp destroys it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { main = it }
    }

    /** The app's push service as Android creates it (it injects itself); Firebase calls it back. */
    private fun pushService() = Robolectric.buildService(PushService::class.java).create().get()

    /**
     * Null until a test starts MainActivity through one of the helpers; closeApp reads it.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * A wallet with PIN 123456, then a start that enters that PIN; the unlocked controller is kept
     * for teardown.
     */
    private fun unlocked(): ActivityController<MainActivity> {
        createWallet("123456")
        return unlock("123456").also { main = it }
    }

    /**
     * AppCompat keeps the night mode, the app's locales and its live activities in statics, which
     * outlive a test's app (a process on a device): the activity is closed, the activities the
     * statics still hold are let go, and both settings are set back, so no later test recreates
     * this one's activities or starts in its choice.
     */
    @Before
    @After
    fun closeApp() {
        // JUnit makes a new instance of the class for each test, so in the @Before run this is
        // null and only the static resets below do anything. The destroyed check skips a
        // controller a test already closed itself.
        main?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        // sActivityDelegates is AppCompat's private static set of live delegates, which
        // setDefaultNightMode and setApplicationLocales go through to recreate activities; it is
        // emptied first so the two resets below recreate nothing of this test's.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates")
            .apply { isAccessible = true }.let { (it.get(null) as MutableCollection<*>).clear() }
        // MODE_NIGHT_FOLLOW_SYSTEM and the empty locale list put AppCompat back to following the
        // system, the state a fresh process starts in.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun theAutoLockTimeChosenInItsDialogIsStored() {
        val main = unlocked()
        // The model's click opens the auto-lock dialog; the dialog helper then waits for it to be
        // resumed.
        settingsModel(main).clickSelectedAutoLock()
        dialog(main, SettingsAutoLockDialog::class.java).viewModel.selectAutoLock(AutoLock.MINUTES_5)
        val key = main.get().getString(R.string.preferences_auto_lock)
        // The choice is stored as the enum's name under the key from resources, so the wait
        // compares against MINUTES_5.name.
        waitFor { preferences().getStringPreference(key)?.takeIf { it == AutoLock.MINUTES_5.name } }
        // The Settings model reads the stored value back as the same enum.
        assertEquals(AutoLock.MINUTES_5, settingsModel(main).autoLock.value)
    }

    @Test
    fun theNightModeChosenIsStoredAndApplied() {
        val main = unlocked()
        // Opens the night-mode dialog; its view model is cast to the contract to pick NIGHT.
        settingsModel(main).clickSelectNightType()
        (dialog(main, SettingsNightModeDialog::class.java).getViewModel() as SettingsNightModeDialogContract.ViewModel)
            .selectNightMode(SettingsNightModeItem.NIGHT)
        val key = main.get().getString(R.string.preferences_night_theme)
        // NIGHT is stored as true under the night-theme key; false or a missing value keeps the
        // wait going.
        waitFor { preferences().getBooleanPreference(key, null)?.takeIf { it } }
        // Storing alone is not enough: the choice must also reach AppCompat as MODE_NIGHT_YES.
        waitFor { AppCompatDelegate.getDefaultNightMode().takeIf { it == AppCompatDelegate.MODE_NIGHT_YES } }
    }

    @Test
    fun theLanguageChosenChangesTheScreensStrings() {
        val main = unlocked()
        // Opens the locale dialog from the Settings row.
        settingsModel(main).clickChangeLang()
        (dialog(main, LocaleDialog::class.java).getViewModel() as LocaleDialogContract.ViewModel)
            .selectLocale(Locales.RUSSIAN)
        // The stored language must be RUSSIAN before the screen check below.
        waitFor { preferences().getLanguage()?.takeIf { it == Locales.RUSSIAN } }
        // The activity is recreated in the new locale and its screen names it; res holds no values-ru,
        // so the other labels stay as values/ has them.
        waitFor { main.get().resources.configuration.locales[0].takeIf { it.language == "ru" } }
        // The recreated activity has a new Settings fragment, so it is found again and not taken
        // from before the change.
        val view = settings(main).requireView()
        val binding = DataBindingUtil.findBinding<SettingsMainBinding>(view.findViewById<View>(R.id.nameLang)!!)!!
        // The language row shows the chosen locale's title from Locales.RUSSIAN.getTitle().
        assertEquals(Locales.RUSSIAN.getTitle(), binding.languageValue.text.toString())
    }

    @Test
    fun aNewPushTokenIsSentWithTheAccounts() {
        unlocked()
        // Notifications are allowed before the token arrives, so the service treats them as on
        // when it registers the token.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = pushService()
        service.onNewToken("token-1")
        // Reads the accounts from the app's own database through the repository the service was
        // injected with; runBlocking waits for the suspend call.
        val accounts = runBlocking { service.transactionStatusHandler.accountRepository.database.getAccountDao().getAccounts() }
        // Both lists are sorted so the server may hold the wallets in any order; notifiedWallets
        // gives null until the token is known, and waitFor waits through that.
        assertEquals(accounts.map { it.publicKey }.sorted(), waitFor { server.notifiedWallets("token-1") }.sorted())
    }

    @Test
    fun notificationsOffAndOnTellTheServer() {
        val main = unlocked()
        shadowOf(main.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pushService().onNewToken("token-1")
        // The first registration must list at least one wallet before the switch is tried.
        val wallets = waitFor { server.notifiedWallets("token-1")?.takeIf { it.isNotEmpty() } }
        val model = settingsModel(main)
        // The switch starts on because the permission is granted and a token is registered.
        waitFor { model.enabledNotification.value.takeIf { it } }
        // Turning notifications off must leave the token with no wallets on the server, and the
        // switch off.
        model.clickNotification()
        waitFor { server.notifiedWallets("token-1")?.takeIf { it.isEmpty() } }
        waitFor { model.enabledNotification.value.takeIf { !it } }
        // Turning them on again must send the same wallets as before.
        model.clickNotification()
        assertEquals(wallets, waitFor { server.notifiedWallets("token-1")?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aTransferPushStoresTheTransactionAndShowsANotification() {
        // use closes the node when the block ends, even when an assertion fails.
        GanacheNode.start().use { node ->
            server.setNetworkRpc("ethereum", node.url)
            unlocked()
            val service = pushService()
            val handler = service.transactionStatusHandler
            // The ERC20-type account's public key is the address the node's transfer is sent to.
            val wallet = runBlocking { handler.accountRepository.database.getAccountDao().getAccounts() }
                .first { it.protocolType == ProtocolType.ERC20 }.publicKey
            // The wallet's networks, as the home tab's balance update stores them.
            waitFor { runBlocking(Dispatchers.IO) { handler.networkWalletUseCase.getNetworks(wallet).firstOrNull { it.id == "ethereum" } } }
            // One ether from the node's funded account to the wallet, and the push the server sends of it.
            val web3j = Web3j.build(HttpService(node.url))
            // The funded account's credentials are derived from GanacheNode.MNEMONIC.
            val from = Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC)
            // One ether is 10^18 wei, so wei is 1000000000000000000.
            val wei = Convert.toWei(BigDecimal.ONE, Convert.Unit.ETHER).toBigInteger()
            // A plain transfer: gas price 20_000_000_000 wei (20 gwei) and gas limit 21,000, so at
            // most 21,000 × 20 gwei = 0.00042 ETH in fees, with no call data.
            val hash = RawTransactionManager(web3j, from, GanacheNode.CHAIN_ID)
                .sendTransaction(BigInteger.valueOf(20_000_000_000L), BigInteger.valueOf(21_000), wallet, "", wei).transactionHash
            // shutdown releases web3j's HTTP client, since the app talks to the node on its own
            // from here.
            web3j.shutdown()
            // The bundle carries the keys the server's transfer push uses, and the
            // gcm.notification keys give the notification's title and body.
            val message = RemoteMessage(Bundle().apply {
                putString("type", "transfer")
                putString("fromAddress", from.address)
                putString("to", wallet)
                putString("networkId", "ethereum")
                putString("token", """{"address":"0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13"}""")
                putString("transactionId", hash)
                // The amount goes in wei as a decimal string, 1000000000000000000 here.
                putString("amount", wei.toString())
                putString("gcm.n.e", "1")
                putString("gcm.notification.title", "Received 1 ETH")
                putString("gcm.notification.body", "From " + from.address)
            })
            // Calls the Firebase callback directly, as Firebase would on a push.
            service.onMessageReceived(message)
            // The transaction is stored under its hash; loadTransaction gives null until then.
            val stored = waitFor { runBlocking(Dispatchers.IO) { handler.transactionRepository.loadTransaction(hash) } }
            assertEquals(TransactionType.INPUT, stored.typeTransaction)
            // compareTo ignores scale, so a stored 1.000000 still equals 1: 10^18 wei must be kept
            // as one ether.
            assertEquals(0, BigDecimal.ONE.compareTo(stored.amount))
            // The shadow records every notification posted through the service's
            // NotificationManager.
            val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
            val shown = waitFor { notifications.allNotifications.firstOrNull() }
            assertEquals("Received 1 ETH", shown.extras.getString(Notification.EXTRA_TITLE))
            // Tapping it opens the app at that transaction, behind the PIN.
            main?.pause()?.stop()?.destroy()
            // The notification's content intent is replayed through the splash, as a tap would
            // start it.
            val tapped = startWith(shadowOf(shown.contentIntent).savedIntent)
            reach(tapped, R.id.pinFragmentInput)
            enterPin(tapped, "123456")
            reach(tapped, R.id.transactionDetailsFragment)
        }
    }

    @Test
    fun aLinkOpensInTheBrowserTabBehindThePin() {
        createWallet("123456")
        // No unlock first: the link itself starts the app.
        val link = "https://dapp.example/swap?from=eth"
        val main = startWith(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // The PIN screen comes before the link is handled.
        reach(main, R.id.pinFragmentInput)
        enterPin(main, "123456")
        reach(main, R.id.generalFragment)
        val general = waitFor { find(main.get().supportFragmentManager, GeneralFragment::class.java) }
        // The general screen's selected menu item becomes the browser.
        waitFor { general.viewModel.itemSelect.value?.takeIf { it.menuId == R.id.menuBrowser } }
        // The browser is page 2 of the pager.
        assertEquals(2, main.get().findViewById<ViewPager2>(R.id.general_placeholder)!!.currentItem)
        // The browser opens the link among its pages.
        val browser = waitFor { find(main.get().supportFragmentManager, WebPagerFragment::class.java) }
        // The browser's current page must have loaded exactly the link given.
        waitFor { (browser.currentPage as? WebPageFragment)?.webView?.url?.takeIf { it == link } }
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        val main = unlocked()
        val model = settingsModel(main)
        model.clickTermsOfUse()
        // The click starts an outside viewer rather than a screen in the app, so the activity's
        // started intents are polled.
        val terms = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, terms.action)
        // The URL comes from resources, so the check follows whatever the build holds.
        assertEquals(main.get().getString(R.string.url_terms_of_use), terms.dataString)
        model.clickPrivacyPolicy()
        val privacy = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(main.get().getString(R.string.url_privacy_policy), privacy.dataString)
    }

    @Test
    fun theVersionIsShown() {
        val main = unlocked()
        val settings = settings(main)
        // The version is exposed through the Settings model's version value.
        assertEquals("1.0", (settings.getViewModel() as SettingsMainContract.ViewModel).version.value)
    }

    /**
     * Turning biometrics on (a tap here, or the choice at wallet creation) makes its cipher on a key
     * in the device's AndroidKeyStore before the prompt shows; the JVM has no such key store, so
     * that job stops there (KeyStoreException). Robolectric's prompt also answers without the
     * prompt's CryptoObject, and the app stores nothing without its cipher. Off needs on first.
     * What runs is the row's rule.
     */
    @Test
    fun theBiometricsRowShowsOnlyWhereTheDeviceCanAuthenticate() {
        val main = unlocked()
        val binding = settingsBinding(main)
        // The shadow BiometricManager lets authentication at first, so the row starts visible.
        waitFor { binding.biometricLayout.takeIf { it.visibility == View.VISIBLE } }
        val device = RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)
        // Shadow.extract reaches the Robolectric shadow behind the system service to change its
        // answer.
        Shadow.extract<ShadowBiometricManager>(device).setCanAuthenticate(false)
        // Fingerprints removed while the app was away hide the row when the user comes back.
        main.pause().resume()
        waitFor { binding.biometricLayout.takeIf { it.visibility == View.GONE } }
    }

    @Test
    fun deniedNotificationsOpenThePermissionDialogToTheAppSettings() {
        val main = unlocked()
        // Registers a token without granting the permission, so the click below asks the system
        // for it.
        pushService().onNewToken("token-1")
        val binding = settingsBinding(main)
        waitFor { binding.notificationLayout.takeIf { it.visibility == View.VISIBLE } }
        binding.notificationLayout.performClick()
        // lastRequestedPermission records the request the activity made, with its request code.
        val asked = waitFor { shadowOf(main.get()).lastRequestedPermission }
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions.single())
        // The result is delivered straight to the activity, as the system would after the user's
        // denial.
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A denial also clears the token's wallets on the server.
        waitFor { server.notifiedWallets("token-1")?.takeIf { it.isEmpty() } }
        val dialog = dialog(main, PermissionsDialog::class.java)
        (dialog.getViewModel() as PermissionsDialogContract.ViewModel).clickOpen()
        val opened = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The page is addressed by a package: URI of the app's own package.
        assertEquals("package:" + main.get().packageName, opened.dataString)
    }

    @Test
    fun notificationsAllowedAtTheSystemPromptAreTurnedOn() {
        val main = unlocked()
        pushService().onNewToken("token-1")
        val binding = settingsBinding(main)
        waitFor { binding.notificationLayout.takeIf { it.visibility == View.VISIBLE } }
        binding.notificationLayout.performClick()
        val asked = waitFor { shadowOf(main.get()).lastRequestedPermission }
        // The switch stays off while the system asks, then shows the answer.
        repeat(3) { settle() }
        assertEquals(false, binding.notificationSwitch.isChecked)
        // The shadow's grant comes first, so any permission check made after the result agrees
        // with the answer given.
        shadowOf(main.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        main.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Allowing sends the wallets to the server, then the switch turns on.
        waitFor { server.notifiedWallets("token-1")?.takeIf { it.isNotEmpty() } }
        waitFor { binding.notificationSwitch.isChecked.takeIf { it } }
    }

    @Test
    fun autoLoginTurnedOnLogsTheWalletInAndTurnsOff() {
        val main = unlocked()
        val binding = settingsBinding(main)
        binding.autoLoginLayout.performClick()
        // Turning auto login on stores a value in the account's evroZo column; the wait ends once
        // it is not null.
        waitFor { storedToken() }
        waitFor { binding.autoLoginSwitch.isChecked.takeIf { it } }
        val key = main.get().getString(R.string.preferences_auto_login_to_app)
        // The preference is stored true only after the login succeeds.
        assertEquals(true, preferences().getBooleanPreference(key, null))
        binding.autoLoginLayout.performClick()
        // A second tap stores false and turns the switch off.
        waitFor { preferences().getBooleanPreference(key, null)?.takeIf { !it } }
        waitFor { binding.autoLoginSwitch.isChecked.takeIf { !it } }
    }

    /** The OAuth tokens the app keeps for its wallet (the account's column). */
    private fun storedToken(): String? {
        // The app's database file is opened read-only next to the running app, so its data stays
        // as it is.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("veltero.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT evroZo FROM AccountDaoEntity", null).use { return if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    @Test
    fun theClientIdIsShownAndCopiedOnATap() {
        val main = unlocked()
        pushService().onNewToken("token-1")
        val binding = settingsBinding(main)
        // The client ID row shows the push token the service registered.
        waitFor { binding.clientIdText.text.toString().takeIf { it == "token-1" } }
        // A tap copies that token to the clipboard as the first clip item.
        binding.clientIdLayout.performClick()
        val clipboard = main.get().getSystemService(ClipboardManager::class.java)!!
        waitFor { clipboard.primaryClip?.getItemAt(0)?.text?.toString()?.takeIf { it == "token-1" } }
    }

    @Test
    fun aLinkWithoutAWalletLeadsToTheWelcomeScreen() {
        // No wallet was created, so the link leads to the welcome screen instead of the PIN
        // screen.
        val main = startWith(Intent(Intent.ACTION_VIEW, Uri.parse("https://dapp.example/swap")))
        reach(main, R.id.welcomeFragment)
    }

    @Test
    fun aServerOutOfReachShowsTheNoInternetMessageUntilItAnswersAgain() {
        createWallet("123456")
        // The server goes away; the new start's update check cannot reach it.
        val port = server.port()
        server.close()
        val main = unlock("123456").also { main = it }
        // popupWindow holds the popup as an untyped value; the cast gives its showing state and
        // content.
        val popup = main.get().networkErrorPopUp.popupWindow.value as PopupWindow
        waitFor { popup.takeIf { it.isShowing } }
        assertEquals(main.get().getString(R.string.app_has_no_internet_connection),
            popup.contentView.findViewById<TextView>(R.id.title)!!.text.toString())
        // Back again, the next request (a new push token sent) answers and the message goes.
        server = standin.StandInServer.start(port)
        shadowOf(main.get().application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        pushService().onNewToken("token-1")
        // The token reaching the server proves a request succeeded, after which the popup must
        // close.
        waitFor { server.notifiedWallets("token-1") }
        waitFor { popup.takeIf { !it.isShowing } }
    }

    /** The update dialog a start opens, over the PIN screen, when the server serves [version]. */
    private fun updateDialog(version: String, force: Boolean): Pair<ActivityController<MainActivity>, UpdateDialog> {
        createWallet("123456")
        // The served version is set before the start, so the start's update check gets it.
        server.serveVersion(version, force)
        val main = start().also { main = it }
        // The dialog opens over the PIN screen, before any unlock.
        reach(main, R.id.updateDialog)
        val dialog = dialog(main, UpdateDialog::class.java)
        // Waits until the dialog's model has the served data, so its texts are filled before the
        // caller checks them.
        waitFor { (dialog.getViewModel() as UpdateDialogContract.ViewModel).data.value }
        return main to dialog
    }

    @Test
    fun aNewerVersionOpensTheUpdateDialogToTheStore() {
        val (main, dialog) = updateDialog("1.1.5", false)
        val binding = DataBindingUtil.findBinding<UpdateDialogBinding>(dialog.requireView())!!
        // The message is the new_version_available_s string formatted with the served version.
        waitFor { binding.messageText.text.toString().takeIf { it == main.get().getString(R.string.new_version_available_s, "1.1.5") } }
        // Not forced: it can be put off.
        assertEquals(View.VISIBLE, binding.confirmButton.visibility)
        // In this dialog the store is opened from cancelButton; the started intent is filtered to
        // ACTION_VIEW.
        binding.cancelButton.performClick()
        val store = waitFor { shadowOf(main.get()).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        // The store page is addressed by the app's own package name.
        assertEquals("market://details?id=" + main.get().packageName, store.dataString)
    }

    @Test
    fun aForcedUpdateCannotBePutOff() {
        val (_, dialog) = updateDialog("2.0.0", true)
        val binding = DataBindingUtil.findBinding<UpdateDialogBinding>(dialog.requireView())!!
        // A forced update hides confirmButton.
        waitFor { binding.confirmButton.takeIf { it.visibility == View.GONE } }
        // A forced dialog cannot be dismissed by back or by touching outside it.
        assertFalse(dialog.isCancelable)
    }

    @Test
    fun aNewerVersionOfFewerPartsOpensTheUpdateDialogToo() {
        // 1.2 is newer than 1.1.4, though "12" is less than "114".
        val (main, dialog) = updateDialog("1.2", false)
        // The message names 1.2 as given, not a padded form.
        val binding = DataBindingUtil.findBinding<UpdateDialogBinding>(dialog.requireView())!!
        waitFor { binding.messageText.text.toString().takeIf { it == main.get().getString(R.string.new_version_available_s, "1.2") } }
    }

    private fun home(main: ActivityController<MainActivity>): WalletMainViewModel =
        waitFor { find(main.get().supportFragmentManager, WalletMainFragment::class.java) }.getViewModel() as WalletMainViewModel

    /**
     * The ethereum entry of the home's networks, or null until the balance update has stored it.
     */
    private fun ethereum(home: WalletMainViewModel): BalanceNetworkEntity? = home.networks.value.firstOrNull { it.id == "ethereum" }

    /**
     * A new wallet given 10 ETH by the node's funded account, then 1.5 ETH sent from its home (network,
     * address and amount, confirm, PIN) and mined; back on the tabs. Gives the tabs, the home and the hash.
     */
    private fun sent(node: GanacheNode): Triple<ActivityController<MainActivity>, WalletMainViewModel, String> {
        // Unlike setNetworkRpc above, the chain ID is also given, since the app signs its own send
        // for this network.
        server.pointNetwork("ethereum", node.url, GanacheNode.CHAIN_ID)
        val main = unlocked()
        val home = home(main)
        val web3j = Web3j.build(HttpService(node.url))
        // send() blocks until web3j gets the transfer's receipt, so the 10 ETH is mined before
        // update asks the node.
        Transfer(web3j, RawTransactionManager(web3j, Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC), GanacheNode.CHAIN_ID))
            .sendFunds(waitFor { home.wallet.value }.publicKey, BigDecimal.TEN, Convert.Unit.ETHER).send()
        home.update()
        // Waits until every token the ethereum network lists has a positive balance, which shows
        // the funding reached the home.
        waitFor { ethereum(home)?.tokens?.all { it.tokenBalance.signum() > 0 }?.takeIf { it } }
        home.clickSend()
        val networks = dialog(main, NetworkDialog::class.java)
        // Picks the network row by its displayed name in the dialog's list.
        row(networks.requireView(), ethereum(home)!!.name).performClick()
        reach(main, R.id.sendFragment)
        val send = screen<SendContract.ViewModel>(main)
        // The send screen starts on the network's native token, ETH here.
        waitFor { send.tokenCurrency.value?.takeIf { it.isNative } }
        send.setAddress("0x1111111111111111111111111111111111111111")
        send.amount.value = BigDecimal("1.5")
        // Next is only taken once the address and 1.5 amount pass the screen's checks.
        waitFor { send.dataValid.value?.takeIf { it } }
        send.clickNext()
        reach(main, R.id.transactionConfirmFragment)
        val confirm = screen<TransactionConfirmContract.ViewModel>(main)
        // Waits for the confirm screen's body item, so its content is filled before Next.
        waitFor { confirm.content.value.filterIsInstance<TransactionItem.Body>().firstOrNull() }
        confirm.clickNext()
        confirmPin(main, "123456")
        // The node mines one block per transaction, so block 1 holds the funding and a later block
        // shows the app's own send has been mined.
        val block = waitFor { web3j.ethGetBlockByNumber(DefaultBlockParameterName.LATEST, false).send().block.takeIf { it.number > BigInteger.ONE } }
        web3j.shutdown()
        reach(main, R.id.generalFragment)
        // With full transactions off, the block lists hashes only, so the single entry's get()
        // gives the send's hash as a String.
        return Triple(main, home, block.transactions.single().get() as String)
    }

    @Test
    fun aSentTransactionIsSyncedToSuccessAndTheBalanceRefreshed() {
        GanacheNode.start().use { node ->
            val (_, home, hash) = sent(node)
            val transactions = pushService().transactionStatusHandler.transactionRepository
            // The sync must reach SUCCESS for the mined hash without a push being sent.
            waitFor { runBlocking(Dispatchers.IO) { transactions.loadTransaction(hash) }?.takeIf { it.lastStatus == TransactionStatus.SUCCESS } }
            // The home shows the balance the node holds now, with no refresh asked for.
            val web3j = Web3j.build(HttpService(node.url))
            // The node's balance is 10 − 1.5 ETH less the gas paid, about 8.5 ETH.
            val wei = web3j.ethGetBalance(home.wallet.value!!.publicKey, DefaultBlockParameterName.LATEST).send().balance
            web3j.shutdown()
            val left = Convert.fromWei(BigDecimal(wei), Convert.Unit.ETHER)
            // compareTo ignores scale, so the home's balance must match the node's to the wei.
            waitFor { ethereum(home)?.tokens?.firstOrNull { it.isNative }?.takeIf { it.tokenBalance.compareTo(left) == 0 } }
        }
    }

    @Test
    fun aSettledTransactionShowsItsBannerWhichOpensItsDetails() {
        GanacheNode.start().use { node ->
            val (main, _, hash) = sent(node)
            val model = main.get().getViewModel()
            // The activity's banner appears for the sent hash once the transaction settles.
            val banner = waitFor { model.orderMessage.value?.takeIf { it.hashOrId == hash } }
            assertEquals(TransactionStatus.SUCCESS.title, banner.title.stringRes)
            // The banner's amount is formatted from the arguments 1.5 and ETH.
            assertEquals(listOf("1.5", "ETH"), banner.amount!!.args.toList())
            model.clickOrder()
            reach(main, R.id.transactionDetailsFragment)
            // Opening the details clears the banner.
            assertEquals(null, model.orderMessage.value)
        }
    }
}
