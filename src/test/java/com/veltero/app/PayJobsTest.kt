/*
 * Drives the services tab and Pay screens through their view models and navigation in Robolectric,
 * checking the outcome from outside the UI. It reads the app's SQLite database directly for the
 * stored OAuth token and EVM address, and queries the server's HTTP API with that token. Because
 * of this, serverGet works only after a log-in has stored a token. The helpers build on one
 * another: dashboard chains wallet creation, log-in and createMerchant; addTerminal ends in
 * pickToken; order makes an order from the dashboard. The on-chain test starts a Ganache node and
 * deploys an ERC20 token before dashboard runs, so the app sees that network from its first
 * screen.
 */
package com.veltero.app

import android.database.sqlite.SQLiteDatabase
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.Assert.assertTrue
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayAccountDataItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayProductCreateItem
import com.veltero.app.ui.adapters.anyItems.holders.pay.PayTerminalItem
import com.veltero.app.ui.dialogs.payTerminalDelete.PayTerminalDeleteDialog
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.settings.PayAccountSettingsContract
import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListContract
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListFragment
import com.veltero.app.ui.fragment.pay.terminal.add.PayTerminalAddContract
import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeContract
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem
import com.veltero.app.ui.dialogs.network.pay.NetworkPayDialog
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialog
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract
import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramContract
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import org.junit.runner.RunWith
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.veltero.app.ui.dialogs.network.balance.NetworkDialog
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogViewModel
import android.net.Uri
import com.veltero.app.protocols.etherium.GanacheNode
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract
import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Uint
import org.web3j.abi.datatypes.Utf8String
import org.web3j.contracts.eip20.generated.ERC20
import org.web3j.crypto.Bip44WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.tx.RawTransactionManager
import org.web3j.tx.Transfer
import org.web3j.tx.gas.StaticGasProvider
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The services tab and Pay (merchant account, orders, terminals), from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayJobsTest : AppTest() {


    /** The OAuth tokens the app keeps for its wallet (the account's column). */
    private fun storedToken(drop: Boolean = false): String? {
        // The path comes from the application's own database directory, so this opens the same
        // file the app under test writes to.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("veltero.db")
        // Read-write access is needed only for the drop case, whose UPDATE has no WHERE and clears
        // the column on every account row.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            if (drop) db.execSQL("UPDATE AccountDaoEntity SET evroZo = NULL")
            // Only the first row is read; no rows or a NULL column both give null, which is how
            // the tests tell a lost token from a kept one.
            db.rawQuery("SELECT evroZo FROM AccountDaoEntity", null).use { return if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    /** The wallet's EVM address, as stored. */
    private fun evmAddress(): String {
        // Same database file as storedToken, but opened read-only because nothing is changed here.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("veltero.db")
        // The LIKE filter picks the account whose public key has the 0x prefix, and the first row
        // is taken without a check, so such a row must exist.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT publicKey FROM AccountDaoEntity WHERE publicKey LIKE '0x%'", null).use { it.moveToFirst(); return it.getString(0) }
        }
    }

    /** The stand-in server's answer to [path] for the wallet's OAuth session. */
    private fun serverGet(path: String): String {
        // The stored column holds JSON text, and the regex takes the access_token value up to the
        // next quote; for example {"access_token":"abc","x":1} gives abc. Calling this before a
        // log-in, or with no such field, throws at one of the two !! operators.
        val access = Regex("\"access_token\":\"([^\"]+)\"").find(storedToken()!!)!!.groupValues[1]
        // The path is appended to server.url() as is, so it must begin with a slash, as in
        // "/pay/i/merchants".
        val connection = java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $access")
        // HttpURLConnection throws from inputStream for statuses of 400 and up, so the error
        // stream is read for those instead, and an error body comes back as text like any other
        // answer.
        return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).reader().readText()
    }

    /**
     * The key is the app's string resource, read through the same preferences helper rather than
     * written as a literal.
     */
    private fun autoLoginPreference() =
        preferences().getBooleanPreference(preferences().context.getString(R.string.preferences_auto_login_to_app), null)

    /**
     * Auto-login on: once the stored token is cleared and the app is unlocked again, the services
     * tab gets a new token and hides its log-in prompt with no step from the user.
     */
    @Test
    fun theServicesTabLogsInBySigningTheServerMessageAndThenByItself() {
        createWallet("123456")
        var main = unlock("123456")
        logIn(main, autoLogin = true)
        assertNotNull(storedToken())
        assertEquals(true, autoLoginPreference())
        // With auto-login on, a lost token is had again by signing a new server message without asking.
        storedToken(drop = true)
        // The activity is torn down through pause, stop and destroy in lifecycle order, so the
        // next unlock builds a fresh MainActivity.
        main.pause().stop().destroy()
        main = unlock("123456")
        val services = services(main)
        // Returns once the column is non-null again, i.e. once the app has stored a new token by
        // itself.
        waitFor { storedToken() }
        waitFor { services.visibleLogIn.value.takeIf { !it } }
    }

    /**
     * The same steps as the previous test with auto-login off, where the prompt must come back and
     * the token must stay empty.
     */
    @Test
    fun withoutAutoLoginALostTokenAsksToSignAgain() {
        createWallet("123456")
        var main = unlock("123456")
        logIn(main, autoLogin = false)
        assertEquals(false, autoLoginPreference())
        storedToken(drop = true)
        main.pause().stop().destroy()
        main = unlock("123456")
        val services = services(main)
        // Several settle passes let background work run, so a token fetched without the user would
        // already show up before the null check below.
        repeat(4) { settle() }
        // The tab asks for the log-in again, and no token is had without the user's signature.
        waitFor { services.visibleLogIn.value.takeIf { it } }
        assertNull(storedToken())
    }

    /** A merchant account made from the services card: name, network and token, then create. */
    private fun createMerchant(main: ActivityController<MainActivity>, services: GeneralMainMenuContract.ViewModel) {
        // The menu is refreshed first, and the card is then picked by its navigation target rather
        // than its position.
        services.update()
        val card = waitFor { services.menu.value.filterIsInstance<ServiceMainCardItem>().firstOrNull { it.navigation == R.id.payAccountCreateFragment } }
        services.clickCard(card)
        reach(main, R.id.payAccountCreateFragment)
        val create = screen<PayAccountCreateContract.ViewModel>(main)
        create.companyName.value = "Corner shop"
        // The network sheet is opened only after the screen holds a non-empty list of networks.
        waitFor { create.networks.value.takeIf { it.isNotEmpty() } }
        create.clickNetwork()
        val networks = waitFor { find(main.get().supportFragmentManager, NetworkPayDialog::class.java) }
        // The network is chosen through the dialog's view model by code; first throws if the list
        // has no "ethereum" entry.
        networks.viewModel.selectNetwork(waitFor { networks.viewModel.data.value }.networks.first { it.code == "ethereum" })
        waitFor { create.network.value }
        // The network sheet closed first, as a user sees before the next tap: a sheet's removal takes the dialogs above it.
        waitFor { Unit.takeIf { find(main.get().supportFragmentManager, NetworkPayDialog::class.java) == null } }
        create.clickToken()
        val tokens = waitFor { find(main.get().supportFragmentManager, TorleRoDialog::class.java) }
        // The token is picked the same way, by the code "usdt".
        tokens.viewModel.selectToken(waitFor { tokens.viewModel.tokens.value }.tokens.first { it.code == "usdt" })
        waitFor { create.token.value }
        // Create is pressed only once the screen reports it enabled, after name, network and token
        // are all set.
        waitFor { create.createEnabled.value?.takeIf { it } }
        create.clickCreate()
        // Arriving back at generalFragment marks the account as created and the flow as finished.
        reach(main, R.id.generalFragment)
    }

    /** A logged-in wallet with a merchant account, at its dashboard. */
    private fun dashboard(): Pair<ActivityController<MainActivity>, PayAccountContract.ViewModel> {
        // Every helper here uses the PIN 123456, which unlock must match.
        createWallet("123456")
        val main = unlock("123456")
        // Auto-login is on, so a token stays stored and serverGet can be used later in each test.
        val services = logIn(main, autoLogin = true)
        createMerchant(main, services)
        services.clickPay()
        reach(main, R.id.payAccountFragment)
        // The view model's type for screen is taken from this function's return type.
        return main to screen(main)
    }

    /**
     * Checks the new merchant both on the server and in the dashboard's header row.
     */
    @Test
    fun aMerchantAccountIsCreatedAndItsDashboardShown() {
        val (main, _) = dashboard()
        // The server's answer is matched as raw JSON text, so the check depends on the exact key
        // and the absence of spaces.
        assertTrue(serverGet("/pay/i/merchants").contains("\"company\":\"Corner shop\""))
        val list = waitFor { find(main.get().supportFragmentManager, PayAccountFragment::class.java) }
        // The header is found by item type in the adapter's current snapshot, not by its position.
        val header = waitFor { list.adapter.snapshot().items.filterIsInstance<PayAccountDataItem>().firstOrNull() }
        assertEquals("Corner shop", header.company.merchant.company)
    }

    @Test
    fun theMerchantEmailIsEditedAndABadOneRefused() {
        val (main, dashboard) = dashboard()
        dashboard.clickSettings()
        reach(main, R.id.payAccountSettingsFragment)
        screen<PayAccountSettingsContract.ViewModel>(main).clickChangeNotifyEmail()
        reach(main, R.id.payAccountEditNotifyEmailFragment)
        val edit = screen<PayAccountEditNotifyEmailContract.ViewModel>(main)
        // "shop@" has no domain part. Because the next check is a single read rather than a wait,
        // settle runs first.
        edit.email.value = "shop@"
        settle()
        assertEquals(false, edit.nextEnabled.value)
        edit.email.value = "shop@example.com"
        waitFor { edit.nextEnabled.value.takeIf { it } }
        edit.clickNext()
        // A saved email moves the flow on to the Telegram step, not back to settings.
        reach(main, R.id.payAccountEditNotifyTelegramFragment)
        assertTrue(serverGet("/pay/i/merchants").contains("\"email\":\"shop@example.com\""))
    }

    @Test
    fun anOrderIsCreatedAndShownAndOneOverTheLimitRefused() {
        val (main, dashboard) = dashboard()
        dashboard.clickCreateOrder()
        reach(main, R.id.payOrderCreateFragment)
        val create = screen<PayOrderCreateContract.ViewModel>(main)
        val product = waitFor { create.products.value?.filterIsInstance<PayProductCreateItem>()?.firstOrNull() }
        product.name.value = "Coffee"
        // 5000 is over the order limit: the label switches to maximum_s, Next leaves the screen
        // where it is, and the server's order list stays "[]".
        product.price.value = "5000"
        waitFor { create.limit.value?.takeIf { it.stringRes == R.string.maximum_s } }
        create.clickNext()
        settle()
        assertEquals(R.id.payOrderCreateFragment, nav(main.get()).currentDestination?.id)
        assertEquals("[]", serverGet("/pay/i/orders"))
        // 25 fits under the limit, and the label switches to you_will_get_s.
        product.price.value = "25"
        waitFor { create.limit.value?.takeIf { it.stringRes == R.string.you_will_get_s } }
        create.clickNext()
        reach(main, R.id.payOrderDetailsFragment)
        val details = screen<PayOrderDetailsContract.ViewModel>(main)
        val order = waitFor { details.order.value }.order
        // compareTo is used because BigDecimal.equals also compares scale: 25.00 and 25 are not
        // equal, but compareTo gives 0.
        assertEquals(0, order.totalAmount.compareTo(java.math.BigDecimal(25)))
        assertTrue(serverGet("/pay/i/orders").contains(order.id))
        waitFor { details.data.value.takeIf { it.isNotEmpty() } }
        // The order's payment link, shared as the payer opens it.
        details.clickShare()
        val shared = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals("https://pay.shop.example/confirm?id=${order.id}", shared.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** A terminal added from the list on the ethereum network with [token]; its row once listed. */
    private fun addTerminal(main: ActivityController<MainActivity>, terminals: PayTerminalListContract.ViewModel, token: String): PayTerminalItem {
        // The same network-then-token steps as createMerchant, on the add-terminal screen.
        terminals.clickAddTerminal()
        reach(main, R.id.payTerminalAddFragment)
        val add = screen<PayTerminalAddContract.ViewModel>(main)
        waitFor { add.networks.value.takeIf { it.isNotEmpty() } }
        add.clickNetwork()
        val networks = waitFor { find(main.get().supportFragmentManager, NetworkPayDialog::class.java) }
        networks.viewModel.selectNetwork(waitFor { networks.viewModel.data.value }.networks.first { it.code == "ethereum" })
        waitFor { add.network.value }
        // The network sheet must be gone before the token dialog opens, as in createMerchant.
        waitFor { Unit.takeIf { find(main.get().supportFragmentManager, NetworkPayDialog::class.java) == null } }
        pickToken(main, add, token)
        waitFor { add.saveEnabled.value.takeIf { it } }
        add.clickSave()
        reach(main, R.id.payTerminalListFragment)
        val list = waitFor { find(main.get().supportFragmentManager, PayTerminalListFragment::class.java) }
        // Returns the first terminal row, so callers assume the list holds only the one just
        // added.
        return waitFor { list.adapter.snapshot().items.filterIsInstance<PayTerminalItem>().firstOrNull() }
    }

    /**
     * Shared by adding and editing a terminal, so it waits on the chosen code rather than on any
     * token value.
     */
    private fun pickToken(main: ActivityController<MainActivity>, add: PayTerminalAddContract.ViewModel, token: String) {
        add.clickToken()
        // The dialog must be found resumed, not just attached, before the token is selected
        // through it.
        val tokens = waitFor { find(main.get().supportFragmentManager, TorleRoDialog::class.java)?.takeIf { it.isResumed } }
        tokens.viewModel.selectToken(waitFor { tokens.viewModel.tokens.value }.tokens.first { it.code == token })
        // Waiting for the matching code keeps an edit from usdc to usdt from stopping early at the
        // old value.
        waitFor { add.token.value?.takeIf { it.code == token } }
    }

    /**
     * Adds a terminal, reads its connection code, then blocks it. Blocking hides the terminal from
     * the plain list but keeps it on the server with isBlocked true.
     */
    @Test
    fun aTerminalIsAddedGivesItsConnectionCodeAndIsBlocked() {
        val (main, dashboard) = dashboard()
        // clickCopyTerminals is the dashboard entry that leads to the terminal list.
        dashboard.clickCopyTerminals()
        reach(main, R.id.payTerminalListFragment)
        val terminals = screen<PayTerminalListContract.ViewModel>(main)
        val terminal = addTerminal(main, terminals, "usdc")
        assertTrue(serverGet("/pay/i/terminals").contains(terminal.terminal.id))
        terminals.clickGetCodeTerminal(terminal)
        reach(main, R.id.payTerminalCodeFragment)
        val code = screen<PayTerminalCodeContract.ViewModel>(main)
        // The code screen has loaded once its code value is non-null.
        waitFor { code.code.value?.code }
        code.clickBack()
        reach(main, R.id.payTerminalListFragment)
        terminals.clickDeleteTerminal(terminal)
        val block = waitFor { find(main.get().supportFragmentManager, PayTerminalDeleteDialog::class.java) }
        // Delete is pressed only after the dialog holds the terminal it acts on.
        waitFor { block.viewModel.terminal.value }
        block.viewModel.clickDelete()
        // The server answers with blocked terminals only when withBlocked=true is asked for, which
        // is how the block is seen there.
        waitFor { serverGet("/pay/i/terminals?withBlocked=true").takeIf { it.contains("\"isBlocked\":true") } }
        assertEquals("[]", serverGet("/pay/i/terminals"))
    }

    /** The dashboard's settings, then the edit screen [click] opens. */
    private fun settings(main: ActivityController<MainActivity>, dashboard: PayAccountContract.ViewModel): PayAccountSettingsContract.ViewModel {
        // Shared by the settings tests, which then open one edit screen from the returned view
        // model.
        dashboard.clickSettings()
        reach(main, R.id.payAccountSettingsFragment)
        return screen(main)
    }

    /**
     * The new name must reach the server after the edit screen is saved.
     */
    @Test
    fun theMerchantIsRenamedFromItsSettings() {
        val (main, dashboard) = dashboard()
        settings(main, dashboard).clickChangeName()
        reach(main, R.id.payAccountEditNameFragment)
        val edit = screen<PayAccountEditNameContract.ViewModel>(main)
        // The new name is set only once the screen shows the current one.
        waitFor { edit.companyName.value.takeIf { it == "Corner shop" } }
        edit.companyName.value = "Corner cafe"
        edit.clickNext()
        reach(main, R.id.payAccountSettingsFragment)
        // The stored merchant is the server's; the settings screen shows whichever of the edit's update and the
        // manager's own refresh of the merchants comes last.
        assertTrue(serverGet("/pay/i/merchants").contains("\"company\":\"Corner cafe\""))
    }

    @Test
    fun theTelegramGroupIsSavedAndTheNotifierBotOpens() {
        val (main, dashboard) = dashboard()
        settings(main, dashboard).clickChangeNotifyTelegram()
        reach(main, R.id.payAccountEditNotifyTelegramFragment)
        val edit = screen<PayAccountEditNotifyTelegramContract.ViewModel>(main)
        // The description's link opens the notifier bot, in the browser when no Telegram app is there.
        edit.desc.value.action(main.get())
        val bot = waitFor { shadowOf(main.get()).nextStartedActivity }
        assertEquals("http://www.telegram.me/samplenotifier", bot.dataString)
        // Next is already enabled before any group is typed in.
        waitFor { edit.nextEnabled.value.takeIf { it } }
        edit.telegram.value = "@cornershop"
        edit.clickNext()
        reach(main, R.id.payAccountSettingsFragment)
        assertTrue(serverGet("/pay/i/merchants").contains("\"telegram\":\"@cornershop\""))
    }

    @Test
    fun theBackupWalletIsSavedAndABadAddressRefused() {
        val (main, dashboard) = dashboard()
        settings(main, dashboard).clickChangeBackupWallet()
        reach(main, R.id.payAccountEditBackupWalletFragment)
        val edit = screen<PayAccountEditBackupWalletContract.ViewModel>(main)
        // The cast reaches payState, which the contract does not expose; editing starts once it is
        // non-null.
        waitFor { (edit as PayAccountEditBackupWalletViewModel).payState.value }
        // "0x12345" is too short to be an address, yet Next still enables. The refusal comes on
        // Next: the screen stays and the server keeps reserveWallet null.
        edit.backupWallet.value = "0x12345"
        waitFor { edit.nextEnabled.value.takeIf { it } }
        edit.clickNext()
        settle()
        assertEquals(R.id.payAccountEditBackupWalletFragment, nav(main.get()).currentDestination?.id)
        assertTrue(serverGet("/pay/i/merchants").contains("\"reserveWallet\":null"))
        // A valid address is saved without waiting on nextEnabled again, and the server's JSON
        // must then hold it exactly as written.
        edit.backupWallet.value = BACKUP
        edit.clickNext()
        waitFor { serverGet("/pay/i/merchants").takeIf { it.contains("\"reserveWallet\":\"$BACKUP\"") } }
    }

    @Test
    fun aPickedLogoIsUploadedAsTheMerchantsLogo() {
        val (main, dashboard) = dashboard()
        val settings = settings(main, dashboard)
        // The icon picker is opened only after the settings screen has loaded its network.
        waitFor { settings.network.value }
        settings.clickChangeIcon()
        // Started activities are drained until the chooser intent, skipping any others started
        // earlier; the sequence ends at the first null.
        val pick = waitFor { generateSequence { shadowOf(main.get()).nextStartedActivityForResult }.firstOrNull { it.intent.action == android.content.Intent.ACTION_CHOOSER } }
        // A 400x300 solid red image is encoded as PNG, a lossless format, so the quality of 100
        // has no effect.
        val bitmap = android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        val png = java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val uri = android.net.Uri.parse("content://media/external/images/media/7")
        // Registering the stream on the shadow content resolver makes the uri readable by the app,
        // as a picked gallery image would be.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, java.io.ByteArrayInputStream(png))
        shadowOf(main.get()).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        // The upload has happened once the merchant's logo is a server path under /pay/logo/.
        waitFor { serverGet("/pay/i/merchants").takeIf { it.contains("\"logo\":\"/pay/logo/") } }
    }

    /**
     * Edits an existing usdc terminal to usdt and checks the server's targetTokenId.
     */
    @Test
    fun aTerminalIsEditedToAnotherToken() {
        val (main, dashboard) = dashboard()
        dashboard.clickCopyTerminals()
        reach(main, R.id.payTerminalListFragment)
        val terminals = screen<PayTerminalListContract.ViewModel>(main)
        val terminal = addTerminal(main, terminals, "usdc")
        terminals.clickEditTerminal(terminal)
        reach(main, R.id.payTerminalAddFragment)
        val edit = screen<PayTerminalAddContract.ViewModel>(main)
        // The edit screen must show the terminal's current token before another one is picked.
        waitFor { edit.token.value?.takeIf { it.code == "usdc" } }
        pickToken(main, edit, "usdt")
        edit.clickSave()
        reach(main, R.id.payTerminalListFragment)
        waitFor { serverGet("/pay/i/terminals").takeIf { it.contains("\"targetTokenId\":\"usdt\"") } }
    }

    /** An order of [price] made from the dashboard; its id once its details show. */
    private fun order(main: ActivityController<MainActivity>, dashboard: PayAccountContract.ViewModel, price: String): String {
        // The same steps as the order test's valid case, without the over-limit attempt.
        dashboard.clickCreateOrder()
        reach(main, R.id.payOrderCreateFragment)
        val create = screen<PayOrderCreateContract.ViewModel>(main)
        val product = waitFor { create.products.value?.filterIsInstance<PayProductCreateItem>()?.firstOrNull() }
        product.name.value = "Coffee"
        product.price.value = price
        waitFor { create.limit.value?.takeIf { it.stringRes == R.string.you_will_get_s } }
        create.clickNext()
        reach(main, R.id.payOrderDetailsFragment)
        // The screen is looked up inside the wait, so the details fragment can still be attaching
        // when the wait starts.
        return waitFor { screen<PayOrderDetailsContract.ViewModel>(main).order.value }.order.id
    }

    /** The app started by Android for [link] (the splash), then the activity it hands over to. */
    private fun open(link: String): ActivityController<MainActivity> {
        // setClass sends the VIEW intent straight to SplashActivity, as Android does when it opens
        // such a link in the app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // The splash's started activities are drained until the one aimed at MainActivity, and
        // that intent, with whatever the splash put in it, builds the next activity.
        val next = waitFor { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name } }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /**
     * Pays an order end to end: a local chain holds the USDT the pay service asks for, and the
     * payer's transfer must reach the order's pay-to address.
     */
    @Test
    fun anOrdersPaymentLinkOpensThePaymentAndPaysItOnTheChain() {
        // The node is started inside the test, so the finally block below shuts the client down
        // and closes the node even when an assertion fails.
        val node = GanacheNode.start()
        val web3j = Web3j.build(HttpService(node.url))
        try {
            // The pay service's ethereum USDT is a token on the local node, listed on the app's network too.
            val funds = RawTransactionManager(web3j, Bip44WalletUtils.loadBip44Credentials("", GanacheNode.MNEMONIC), GanacheNode.CHAIN_ID)
            // A gas price of 3,000,000,000 wei (3 gwei) and a limit of 3,000,000 gas, used for
            // every transaction from the funder.
            val gas = StaticGasProvider(BigInteger.valueOf(3_000_000_000), BigInteger.valueOf(3_000_000))
            // An empty recipient makes this a contract creation. Its data is the token bytecode
            // followed by the ABI-encoded constructor arguments: name, symbol, and a supply of
            // 1,000,000 tokens, or 10^24 base units at 18 decimals.
            val deploy = funds.sendTransaction(gas.gasPrice, gas.gasLimit, "", GanacheNode.tokenBytecode() + FunctionEncoder.encodeConstructor(
                listOf(Utf8String("Tether USD"), Utf8String("USDT"), Uint(Convert.toWei("1000000", Convert.Unit.ETHER).toBigInteger()))), BigInteger.ZERO)
            // The contract address comes from the deploy receipt; get() throws if the node has no
            // receipt yet.
            val usdt = ERC20.load(web3j.ethGetTransactionReceipt(deploy.transactionHash).send().transactionReceipt.get().contractAddress, web3j, funds, gas)
            // The network, the listed token and the pay token are all set before dashboard(), so
            // the app sees them from its first screen.
            server.pointNetwork("ethereum", node.url, GanacheNode.CHAIN_ID)
            server.addToken("ethereum", "USDT", usdt.contractAddress, 18, "Tether USD")
            // The pay service's token code is the lower-case "usdt", the same code the pay screens
            // select.
            server.payTokenAt("ethereum", "usdt", usdt.contractAddress, 18)

            val (merchant, dashboard) = dashboard()
            val orderId = order(merchant, dashboard, "25")
            // The wallet's address comes from the database, as created by dashboard().
            val wallet = evmAddress()
            // The wallet gets 10 ETH for gas and 100 USDT, which is 100 × 10^18 base units.
            Transfer(web3j, funds).sendFunds(wallet, BigDecimal.TEN, Convert.Unit.ETHER).send()
            usdt.transfer(wallet, Convert.toWei("100", Convert.Unit.ETHER).toBigInteger()).send()
            // The merchant's activity is destroyed, so the link opens into a new MainActivity.
            merchant.pause().stop().destroy()

            // The payer opens the order's link: the PIN, then the payment screen with the order.
            val main = open("https://pay.shop.example/confirm?id=$orderId")
            reach(main, R.id.pinFragmentInput)
            enterPin(main, "123456")
            reach(main, R.id.payPaymentFragment)
            val pay = screen<PayPaymentContract.ViewModel>(main)
            // The payment screen must hold the same order the merchant made.
            assertEquals(orderId, waitFor { pay.order.value }.order.id)
            // The rows, once the loading view is gone: header, method, wallet, network and token, products, product, order id.
            val rows = waitFor { main.get().findViewById<RecyclerView>(R.id.fragment_pay_payment_binding_3)?.takeIf { it.isShown && it.adapter?.itemCount == 7 } }
            assertTrue(shows(rows, 0, "Corner shop") && shows(rows, 0, "25 USDT") && shows(rows, 1, main.get().getString(R.string.payment_method)))
            assertTrue(shows(rows, 5, "Coffee") && shows(rows, 5, "25.00 x 1") && shows(rows, 6, orderId))
            // The selector row's network opens the network sheet with the pay networks the wallet holds; ethereum picked again there.
            assertTrue(shows(rows, 3, "Ethereum"))
            // The click goes to the network and token selector inside row 3, not to the row
            // itself.
            rows.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.item_select_network_and_token_binding_1)!!.performClick()
            val networks = waitFor { find(main.get().supportFragmentManager, NetworkDialog::class.java)?.takeIf { it.isResumed } }
            val offered = waitFor { (networks.getViewModel() as NetworkDialogViewModel).dialogData.value }.networks
            // Only these two pay networks are offered, in this order.
            assertEquals(listOf("ethereum", "tron"), offered.map { it.id })
            row(networks.requireView(), offered.first().name).performClick()
            waitFor { Unit.takeIf { find(main.get().supportFragmentManager, NetworkDialog::class.java) == null } }
            // The pay button, shown over no loading view, once the fee is known.
            val payButton = main.get().findViewById<View>(R.id.fragment_pay_payment_binding_4)!!
            // The button is pressed only once it is both shown and enabled, which here follows
            // from the fee being known.
            waitFor { payButton.takeIf { it.isShown && it.isEnabled } }.performClick()
            reach(main, R.id.transactionConfirmFragment)
            val confirm = screen<TransactionConfirmContract.ViewModel>(main)
            waitFor { confirm.content.value.takeIf { it.isNotEmpty() } }
            confirm.clickNext()
            confirmPin(main, "123456")
            // The order's total and the service's fee (25 + 1% + 5) reach the pay network's address.
            val payTo = serverGet("/pay/i/orders/$orderId").let { Regex("\"paymentTo\":\"([^\"]+)\"").find(it)!!.groupValues[1] }
            // Waits for any balance first, then checks the exact amount.
            waitFor { usdt.balanceOf(payTo).send().takeIf { it.signum() > 0 } }
            // 25 × 1% = 0.25, and 25 + 0.25 + 5 = 30.25. toWei scales by 10^18, matching the
            // token's 18 decimals, which gives 30250000000000000000 base units.
            assertEquals(Convert.toWei("30.25", Convert.Unit.ETHER).toBigInteger(), usdt.balanceOf(payTo).send())
        } finally {
            web3j.shutdown()
            node.close()
        }
    }

    /** Whether the payment list's row at [position], scrolled to as a user would, draws [word]. */
    private fun shows(rows: RecyclerView, position: Int, word: String): Boolean {
        // A RecyclerView has holders only for laid-out rows, so the position is scrolled to before
        // its holder is asked for.
        rows.scrollToPosition(position)
        val row = waitFor { rows.findViewHolderForAdapterPosition(position) }.itemView
        // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains word, ignoring case, so
        // "25 USDT" can match inside a longer label.
        return arrayListOf<View>().also { row.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    private companion object {
        /**
         * Compared verbatim in the server's JSON, so the mixed letter case must come back exactly
         * as written.
         */
        const val BACKUP = "0x8ba1f109551bD432803012645Ac136ddd64DBA72"
    }
}
