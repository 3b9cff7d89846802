/*
 * Hosts the app's navigation and connects the view model and several managers to the screen.
 * onCreate first routes any incoming intent, then starts flow collectors that pass each emitted
 * state to a MainEventCollector or callback picked by index, runs an update check and asks once
 * for notification permission. handleIntent is shared with onNewIntent and uses the current
 * navigation destination to choose where received pin data goes: to the open pin input screen, to
 * a reopened pin lock dialog, or to the extra's own target. Permission results are passed on to
 * NotificationsUpdater.
 */
package com.veltero.app.ui.activity.main

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.balances.BalanceUpdater
import app.errors2.MainActivityCallback
import app.errors2.MainEventCollector
import app.errors2.ErrorLogger
import app.errors2.NetworkStatusCollector
import app.errors2.NotificationsUpdater
import app.errors.BaseActivity
import app.flow.helpers.FlowExtensions
import app.flow.helpers.withExceptionHandler
import app.di.NotificationSettings
import app.popup.MessagePopUp
import app.popup.CommonPopUp
import app.scan.ScanUtils
import androidx.core.os.bundleOf
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.room.entities.TransactionDaoEntity
import com.veltero.app.ui.fragment.pin.PinExtra
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate, because onCreate, back handling and the binding list all
     * read it; reading an unset lateinit throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: MainActivityContract.ViewModel

    /**
     * The delayed show of the network error pop-up; NetworkStatusCollector cancels it when the
     * connection comes back within the delay.
     */
    var networkStatusJob: Job? = null

    /**
     * onCreate reads these managers to start its collectors, so each one must be set before
     * onCreate runs.
     */
    lateinit var orderManager: BalanceUpdater
    lateinit var payManager: PayMerchantsManager
    lateinit var payrollEmployerManager: EmployerCompanyManager
    lateinit var payrollEmployeeManager: EmployeeCompanyViewModel
    lateinit var notificationsUseCase: NotificationSettings

    override lateinit var messagePopUp: MessagePopUp

    lateinit var networkErrorPopUp: CommonPopUp

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override val fragmentPlaceHolder: Int
        get() = R.id.activity_placeholder

    override fun getViewModel(): MainActivityContract.ViewModel {
        return viewModel
    }

    override fun getBindingVariables(): List<Pair<Int, Any>> {
        // 23 is the data binding variable id of the view model
        return listOf(
            Pair(23, viewModel)
        )
    }

    override fun onBackPressed() {
        // Closes an open order message; otherwise runs the default back handling.
        if (viewModel.orderMessage.value != null)
            viewModel.clickCloseOrderMessage()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // A downloaded in-app update opens the update-downloaded dialog.
        subscribeForUpdates(MainActivityCallback(this, 0))

        // The token reaches the view model only when the task succeeds; a failed task never calls
        // setToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { t ->
            if (t.isSuccessful)
                viewModel.setToken(t.result)
        }
        // A needed update opens the update dialog with the version; a forced one cannot be put off.
        lifecycleScope.launch {
            viewModel.update.collect(MainEventCollector(this@MainActivity, 0))
        }
        orderManager.launchObserver(
            lifecycleScope,
            MainActivityCallback(this, 1)
        )


        FlowExtensions.launchCollect(
            this,
            payrollEmployerManager.companyState,
            MainEventCollector(this, 1)
        )



        FlowExtensions.launchCollect(
            this,
            payrollEmployeeManager.employeeCompanyState,
            MainEventCollector(this, 2)
        )





        FlowExtensions.launchCollect(
            this,
            payManager.allMerchantsState,
            MainEventCollector(this, 3)
        )



        FlowExtensions.launchCollect(
            this,
            orderManager.transactionFlow,
            MainEventCollector(this, 4)
        )

        // The first element is the connection flag. A lost connection shows the network error
        // pop-up after a short delay; a restored one dismisses it.
        FlowExtensions.launchCollect(
            this,
            viewModel.networkConnect,
            NetworkStatusCollector(this)
        )
        viewModel.checkUpdate()

        // The stored flag is set to true before the permission check, so the prompt is tried at
        // most once while the preference stays stored. Below Android 13 (TIRAMISU) no request is
        // made, but the flag is still set.
        if (preferences.getBooleanPreference(preferences.context.getString(R.string.preferences_check_notifications), null) != true) {
            preferences.setBooleanPreference(preferences.context.getString(R.string.preferences_check_notifications), value = true)
            if (!notificationsUseCase.hasNotificationPermission()) {
                // request notification permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        200)
                }
            }
        }

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Handling pin fragment
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        // DATA_VALUE holds a JSON string. If the extra is missing or fails to parse as PinExtra,
        // pinExtra is null and nothing is thrown.
        val dataValue = intent?.extras?.getString("DATA_VALUE")
        val pinExtra = dataValue?.let {
            runCatching { objectMapper.readValue(dataValue, PinExtra::class.java) }.getOrNull()
        }
        val currentDestination = navController.currentDestination

        // withExtra forwards the raw string only when it parsed, so pin screens get no data that
        // failed to parse. withTargetExtra carries only the extra's targetData, for use on non-pin
        // destinations.
        val withExtra = dataValue.takeIf { pinExtra != null }?.let { bundleOf("DATA_VALUE" to it) }
        val withTargetExtra = pinExtra?.let {
            bundleOf("DATA_VALUE" to it.targetData)
        }
        when (currentDestination?.id) {
            R.id.pinFragmentInput -> {
                // hand the received data to the pin input screen
                val savedStateHandle = navController
                    .currentBackStackEntry
                    ?.savedStateHandle
                // The value goes into the current entry's saved state, where the open input screen
                // can read it. When parsing failed, the key is set to null.
                savedStateHandle?.set("DATA_VALUE", withExtra)
            }
            R.id.pinFragmentChange,
            R.id.pinFragmentChangeCreate,
            R.id.pinFragmentChangeConfirm ->
                navController.run {
                    // pop back to the general fragment, then open the pin input dialog popup
                    popBackStack(R.id.generalFragment, false)
                    // Because inclusive is false, generalFragment stays on the stack, so the
                    // change screens are removed and the lock dialog opens above generalFragment.
                    navigate(R.id.pinLockDialog, withExtra, null)
                }
            R.id.pinLockDialog, R.id.pinConfirmDialog ->
                navController.run {
                    // The open dialog is popped first, so the new lock dialog replaces it instead
                    // of stacking a second copy that holds the old extra.
                    popBackStack()
                    navigate(R.id.pinLockDialog, withExtra, null)
                }
            else ->
                pinExtra?.targetAction?.let {
                    // On any other destination, navigation happens only for a parsed extra that
                    // has a targetAction; otherwise the intent is ignored.
                    navController
                        .navigate(it, withTargetExtra, null)
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NotificationsUpdater runs in lifecycleScope, in the context built by
        // withExceptionHandler from ErrorLogger.errorLogger. The request code and grant results
        // are passed to it unchanged.
        lifecycleScope.launch(
            Dispatchers.withExceptionHandler(ErrorLogger.errorLogger)
        ) {
            NotificationsUpdater(this@MainActivity, requestCode, grantResults).run()
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0


        /**
         * The order is applied only while a PIN is stored and the current destination's label does
         * not contain "pin" in any letter case. A label such as "PinLockDialog" skips it, while a
         * null destination or label lets setOrder run. With no stored PIN, nothing happens.
         */
        @JvmStatic
        fun MainActivity.applyOrderUnlessPinScreen(order: TransactionDaoEntity) {
            if (preferences.getPin() != null) {
                navController.currentDestination?.label?.takeIf { it.contains("pin", ignoreCase = true) }
                    ?: viewModel.setOrder(order)
            }
        }

    }


}
