package app.errors

import androidx.navigation.Navigation
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import appupdate.AppUpdateFactory
import appupdate.AppUpdateService
import appupdate.InstallRunnable
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import app.imagecache.CacheProvider
import app.flow9.SwitchCallback
import coil.ImageLoader
import com.veltero.app.ui.activity.base.interfaces.ActivityExtraHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityHolder
import com.veltero.app.ui.activity.base.interfaces.ActivityOperationsHolder
import com.veltero.app.ui.activity.base.interfaces.FragmentPlaceHolder
import com.veltero.app.ui.activity.base.interfaces.ImageLoaderHolder
import com.veltero.app.ui.activity.base.interfaces.KeyPressHolder
import com.veltero.app.ui.activity.base.interfaces.LockActivityHolder
import com.veltero.app.ui.activity.base.interfaces.LockHolder
import com.veltero.app.ui.activity.base.interfaces.MessageHolder
import com.veltero.app.ui.activity.base.interfaces.UpdateHolder
import com.veltero.app.ui.fragment.base.interfaces.ErrorLocalizationHolder
import com.veltero.app.ui.fragment.base.interfaces.KeyboardHolder
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R.id as Ids
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.google.firebase.crashlytics.internal.common.z_2
import app.constants3.Defaults
import contracts.UpdateResultContract
import core.CoreActivity
import decoders.ImageFormatDecoderFactory
import exceptions.ErrorCodeException
import java.util.Locale
import app.ui.result.KeyboardVisibilityListener
import listeners.TaskSuccessListener
import localelist.AppLocaleList
import localelist.LocaleListFactory
import localelist.PlatformLocaleList
import localelist.SdkVersion
import localization.LanguageTagsHelper
import localization.LocaleDelegate
import localization.LocaleManagerApi
import app.popup.BasePopUp
import app.prefs.AppPreferences
import tasks.MainThreadExecutors
import tasks.UpdateTaskSource

abstract class BaseActivity2 : CoreActivity(), ActivityHolder, ActivityOperationsHolder,
    MessageHolder, ActivityExtraHolder, LockActivityHolder, ErrorLocalizationHolder,
    FragmentPlaceHolder, LockHolder, ImageLoaderHolder, KeyboardHolder, UpdateHolder, KeyPressHolder {

    override val activityContext: BaseActivity2 get() = this
    override var lockDialog: Dialog? = null
    /**
     * The Kotlin module lets Jackson build Kotlin classes through their constructors.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    override fun changeActivity(intent: Intent) {
        activityContext.startActivity(intent)
    }

    /**
     * The configuration is copied, so the incoming context keeps its own; a missing stored locale
     * falls back to the JVM default.
     */
    override fun attachBaseContext(newBase: Context) {
        val locale = AppPreferences(newBase)
            .getLocales()
            ?.locale
            ?: Locale.getDefault()
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        // The locale must be in place before super receives the context, since resources are
        // resolved from it.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun closePopUp() {
        val popUp = messagePopUp
        if (popUp != null && popUp.popupWindow.value.isShowing) popUp.dismiss2()
    }

    /**
     * Cache headers are ignored, so cached images are reused whatever the server sends.
     */
    override fun createImageLoader(): ImageLoader = ImageLoader.Builder(activityContext)
        .respectCacheHeaders(false)
        .components {
            add(
                ImageFormatDecoderFactory()
            )
        }
        .diskCache(CacheProvider(this, 0))
        .memoryCache(CacheProvider(this, 1))
        .build()

    override fun finishActivity() = activityContext.finish()

    // Returns the view itself when focused, otherwise the direct child that contains the focus
    override fun getFocusView(srcView: View?): View? = (srcView ?: return null).let {
        if (it.isFocused) it
        else (it as? ViewGroup)
            ?.children
            ?.firstOrNull { child -> getFocusView(child) != null }
    }

    override val navController: NavController
        get() = Navigation.findNavController(activityContext, fragmentPlaceHolder)

    override fun hideKeyboard(newFocusView: View?) {
        val view = getFocusView(newFocusView)
            ?: activityContext.currentFocus
        (view?.windowToken
            ?: View(activityContext).windowToken
            ?: activityContext.window.decorView.rootView.windowToken)?.let { windowToken ->
            (activityContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                it.hideSoftInputFromWindow(
                    windowToken, DEFAULT_CODE
                )
                // Moving focus to the root view takes it away from the field whose keyboard was
                // just hidden.
                activityContext.window.decorView.rootView.requestFocus()
            }
        }
    }

    override fun initKeyboardShowListener() {
        keyboardShowListener = KeyboardVisibilityListener(this)
    }

    override fun isActivityLocked(): Boolean = lockDialog?.isShowing ?: false

    /**
     * Runs only when a PIN is stored, and returns when there is no current destination, so no lock
     * screen is shown without a PIN to unlock it.
     */
    override fun lock() {
        if (preferences.getPin() != null) {
            val current = navController.g()
                ?: return
            val changeFragments = listOf(
                Ids.pinFragmentChange, Ids.pinFragmentChangeCreate, Ids.pinFragmentChangeConfirm
            )
            // The PIN input and lock dialog are already showing, so navigating again would stack a
            // second lock screen.
            if (current.q in arrayOf(
                    Ids.pinFragmentInput, Ids.pinLockDialog
                )
            ) return
            // A PIN change in progress is dropped back to generalFragment (which stays on the
            // stack) before the lock dialog opens over it.
            if (current.q in changeFragments) {
                navController.popBackStack(
                    Ids.generalFragment, false
                )
            } else if (current.q == Ids.pinConfirmDialog) {
                navController.n()
            }
            navController.navigate(
                Ids.pinLockDialog, null, null
            )
        }
    }

    /**
     * Unlocking first dismisses any earlier lock dialog, so repeated calls never leave a second
     * dialog showing.
     */
    override fun lockActivity() {
        unlockActivity()
        // FLAG_NOT_TOUCHABLE makes the window ignore touches until unlockActivity clears it.
        activityContext.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val inflater = activityContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lockView = inflater.inflate(lockView, null)
        lockDialog = Dialog(
            activityContext, android.R.style.Theme_Translucent_NoTitleBar
        )
        // Not cancelable, so Back cannot remove the lock; only unlockActivity does.
        lockDialog?.setCancelable(false)
        lockDialog?.setContentView(lockView)
        lockDialog?.show()
    }

    /**
     * Dismisses the lock dialog before the window it belongs to is destroyed.
     */
    override fun onDestroy() {
        unlockActivity()
        super.onDestroy()
    }

    override fun showActivityLockMessage(message: StringResArgs?) {
        // Only takes effect when Defaults.DEBUG_MENU is true, and does nothing without a lock
        // dialog or its lockMessage view.
        if (Defaults.DEBUG_MENU == true) {
            val view = (lockDialog ?: return).findViewById<TextView>(Ids.lockMessage)
                ?: return
            view.text = message?.let {
                "Отладка в дебаг режиме:\n\n${AppHelpers.resolveText(view.context, it)}"
            } ?: ""
            // A null message clears and hides the text instead of showing an empty line.
            view.visibility = if (message != null) View.VISIBLE else View.GONE
        }
    }

    override fun showPopUp(anchor: View?, msg: String, drawUp: Boolean) {
        // Posting defers creation until the anchor has handled its queued work; a null anchor
        // shows nothing.
        anchor?.post {
            messagePopUp = BasePopUp(
                anchor, msg, drawUp
            ).apply {
                showAsDropDown()
            }
        }
    }

    override fun subscribeForUpdates(
        onDownloaded: (Any?) -> Unit
    ) {
        val appUpdateManager = AppUpdateFactory.create(activityContext)
        val requestLauncher = activityContext.registerForActivityResult(
            UpdateResultContract(), androidx.core.app.h_2(this, 9)
        )

        val packageName = appUpdateManager.context.packageName
        val service = appUpdateManager.service
        val handlerTask = service.handlerTask
        // Without a handler the request cannot be posted, so the -9 error is logged, at ERROR
        // level when enabled, and that branch's task is used instead.
        val appUpdateInfoTask = if (handlerTask == null) {
            val args = arrayOf<Any>(-9)
            val logger = AppUpdateService.logger
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", z_2.e(logger.a_3, "onError(%d)", args))
            }
            com.google.android.gms.tasks.Tasks.forException(
                ErrorCodeException(-9)
            )
        } else {
            AppUpdateService.logger.d(
                "requestUpdateInfo(%s)", arrayOf<Any>(packageName)
            )
            val taskCompletionSourceCompat = UpdateTaskSource()
            val request = InstallRunnable(
                service, taskCompletionSourceCompat, packageName, taskCompletionSourceCompat
            )
            handlerTask.handler()
                .post(
                    InstallRunnable(
                        handlerTask, taskCompletionSourceCompat,
                        taskCompletionSourceCompat, request, 2
                    )
                )
            taskCompletionSourceCompat.task
        }

        val successCallback = SwitchCallback(appUpdateManager, onDownloaded, 5, requestLauncher)
        // Both listeners run on the main executor, so the callbacks may touch views.
        appUpdateInfoTask.addSuccessListener(
            MainThreadExecutors.MAIN, TaskSuccessListener(2, successCallback)
        )
        appUpdateInfoTask.addFailureListener(
            MainThreadExecutors.MAIN, com.google.firebase.concurrent.i_2(12)
        )
    }

    /**
     * Safe to call repeatedly; with no dialog it only clears the touch flag.
     */
    override fun unlockActivity() {
        lockDialog?.dismiss()
        lockDialog = null
        activityContext.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object Setup {
        /**
         * Passed as the flags argument to hideSoftInputFromWindow, meaning no extra flags.
         */
        const val DEFAULT_CODE: Int = 0

        @JvmStatic
        fun setAppLocale(locale: Locale?) {
            val newLocale =
                locale
                    ?: System.getProperty("user.language")?.let { Locale(it) }
                    ?: Locale.getDefault()
            val locales = arrayOf(newLocale)
            val platformLocales = PlatformLocaleList(LocaleListFactory.create(*locales))
            val appLocales = AppLocaleList(platformLocales)

            // From Tiramisu on, the platform locale manager applies the locales; earlier versions
            // store and apply them only when they differ from the requested ones.
            if (SdkVersion.isTiramisuOrLater()) {
                LocaleDelegate.getLocaleManager()
                    ?.run {
                        LocaleManagerApi.setApplicationLocales(
                            this, LanguageTagsHelper.forLanguageTags(
                                platformLocales.localeList.toLanguageTags()
                            )
                        )
                    }
            } else if (appLocales != LocaleDelegate.requestedLocales) {
                synchronized(
                    LocaleDelegate.localesLock
                ) {
                    LocaleDelegate.requestedLocales = appLocales
                    LocaleDelegate.applyLocales()
                }
            }
        }
    }
}
