/*
 * Serves as the base for the app's activities: it supplies the dependency injector to its
 * fragments, applies the saved language before any resource is read, and implements the holder
 * interfaces mostly by handing this activity to helper objects. Lock state lives in lockDialog:
 * lockActivity makes the window ignore touches and shows a dialog that cannot be cancelled,
 * unlockActivity undoes both, and onDestroy calls unlockActivity. lock() is separate and moves
 * navigation to the PIN lock screen when a PIN is set. The class also builds the image loader,
 * shows and hides message pop-ups and the keyboard, and checks for app updates.
 */
package app.errors

import app.json.ServerRewriteInterceptor
import okhttp3.OkHttpClient
import androidx.navigation.Navigation
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.NavController
import io.grpc.netty.shaded.io.grpc.netty.AppHelpers
import app.imagecache.CacheProvider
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
import app.constants3.Defaults
import dagger.android.support.DaggerAppCompatActivity
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import java.util.Locale
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import app.popup.PopUpAutoDismiss
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import android.app.Activity
import app.ui.result.KeyboardVisibilityListener
import app.prefs.AppPreferences
import core.InjectorMap
import dagger.android.AndroidInjector

abstract class BaseActivity2 : DaggerAppCompatActivity(), ActivityHolder, ActivityOperationsHolder,
    MessageHolder, ActivityExtraHolder, LockActivityHolder, ErrorLocalizationHolder,
    FragmentPlaceHolder, LockHolder, ImageLoaderHolder, KeyboardHolder, UpdateHolder, KeyPressHolder {

    /**
     * The app's dispatching injector, set by this activity's injector; its fragments are injected
     * through it.
     */
    lateinit var injectorMap: InjectorMap

    /**
     * Hands the injector to the dagger-android machinery, so injectorMap must be set before any
     * fragment asks to be injected.
     */
    override fun androidInjector(): AndroidInjector<Any> = injectorMap

    override val activityContext: BaseActivity2 get() = this
    override var lockDialog: Dialog? = null
    /**
     * Registering the Kotlin module lets Jackson build Kotlin classes through their constructor
     * parameters; each activity instance creates its own mapper.
     */
    override val objectMapper: ObjectMapper = ObjectMapper().registerKotlinModule()

    override fun changeActivity(intent: Intent) {
        activityContext.startActivity(intent)
    }

    /**
     * The helper receives this activity, and every argument after the target class is optional, so
     * callers pass null for any part they don't need.
     */
    override fun changeActivity(activity: KClass<*>, navGraph: Int?, startDestination: Int?, data: Any?, flag: Int?) {
        AppHelpers.changeActivity(this, activity, navGraph, startDestination, data, flag)
    }

    override val navGraph: Int?
        get() = io.grpc.netty.AppUtils.getNavGraphExtra(this)

    override val startDestination: Int?
        get() = io.grpc.netty.AppUtils.getStartDestinationExtra(this)

    override fun <T : Any> getExtraValue(valueType: KClass<T>): T? = io.grpc.netty.AppUtils.getExtraValue(this, valueType)

    override fun setExtraValue(value: Any?) {
        io.grpc.netty.AppUtils.putExtraData(this, value)
    }

    override fun setGraph(graphId: Int, placeholder: Int, startDestination: Int?, data: Any?) {
        AppHelpers.setGraphWithValue(this, graphId, placeholder, startDestination, data)
    }

    override fun setGraph(resId: Int, startDestination: Int?) {
        AppHelpers.setGraph(this, resId, startDestination)
    }

    override fun showFragment(placeholder: Int, resId: Int, extraValue: Any?) {
        io.grpc.netty.AppUtils.showFragment(this, placeholder, resId, extraValue)
    }

    /**
     * Runs before onCreate, so the resources of the whole activity already use the chosen
     * language.
     */
    override fun attachBaseContext(newBase: Context) {
        // If no language is saved, or it has no locale, the device default is used.
        val locale = AppPreferences(newBase)
            .getLanguage()
            ?.locale
            ?: Locale.getDefault()
        // The current configuration is copied so that setLocale changes the copy and not the one
        // shared by newBase.
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    override fun closePopUp() {
        val popUp = messagePopUp
        // Only a pop-up that is showing is dismissed, so calling this with nothing on screen does
        // nothing.
        if (popUp != null && (popUp.popupWindow.value as PopupWindow).isShowing) popUp.dismiss()
    }

    /**
     * Server cache headers are ignored, so responses are cached whatever the server says about
     * caching, and the added SVG decoder lets vector icons load like bitmaps.
     */
    override fun createImageLoader(): ImageLoader = ImageLoader.Builder(activityContext)
        .respectCacheHeaders(false)
        .components {
            add(
                SvgDecoder.Factory()
            )
        }
        .diskCache(CacheProvider(this, 0) as () -> DiskCache)
        .memoryCache(CacheProvider(this, 1) as () -> MemoryCache)
        // The veltero.server setting sends the icons' requests to that server too.
        .apply { ServerRewriteInterceptor.fromSetting()?.let { okHttpClient(OkHttpClient.Builder().addInterceptor(it).build()) } }
        .build()

    override fun finishActivity() = activityContext.finish()

    // Returns the view itself when focused, otherwise the direct child that contains the focus
    override fun getFocusView(srcView: View?): View? {
        // For example, when an EditText nested two levels down holds the focus, the search
        // recurses through it and returns the top-level child that contains it.
        val it = srcView ?: return null
        return if (it.isFocused) it
        else (it as? ViewGroup)
            ?.children
            ?.firstOrNull { child -> getFocusView(child) != null }
    }

    /**
     * The controller is looked up on every read, so this must only be used once the layout holding
     * the fragmentPlaceHolder container has been set.
     */
    override val navController: NavController
        get() = Navigation.findNavController(activityContext, fragmentPlaceHolder)

    /**
     * A window token is taken from the first source that has one: the focused view under
     * newFocusView, then the activity's current focus, and finally the root of the decor view.
     */
    override fun hideKeyboard(newFocusView: View?) {
        val view = getFocusView(newFocusView)
            ?: activityContext.currentFocus
        (view?.windowToken
            ?: View(activityContext).windowToken
            ?: activityContext.window.decorView.rootView.windowToken)?.let { windowToken ->
            (activityContext.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
                // DEFAULT_CODE is zero, so no flags are passed with the request.
                it.hideSoftInputFromWindow(
                    windowToken, DEFAULT_CODE
                )
                // Moves the focus to the root view so that the field that was being edited no
                // longer holds it.
                activityContext.window.decorView.rootView.requestFocus()
            }
        }
    }

    override fun initKeyboardShowListener() {
        // Each call replaces the listener with a new one bound to this activity.
        keyboardShowListener = KeyboardVisibilityListener(this)
    }

    /**
     * Counts as locked only while the dialog is showing, so a dialog that was created but
     * dismissed does not count.
     */
    override val isActivityLocked: Boolean get() = lockDialog?.isShowing ?: false

    /**
     * Does nothing when no PIN is stored or when the navigation graph has no current destination.
     */
    override fun lock() {
        if (preferences.getPin() != null) {
            val current = navController.currentDestination
                ?: return
            val changeFragments = listOf(
                Ids.pinFragmentChange, Ids.pinFragmentChangeCreate, Ids.pinFragmentChangeConfirm
            )
            // When the PIN input or the lock dialog is already on screen it returns, so a second
            // lock screen is never stacked on the first.
            if (current.id in arrayOf(
                    Ids.pinFragmentInput, Ids.pinLockDialog
                )
            ) return
            // During a PIN change the whole change flow is left by popping back to
            // generalFragment, which stays on the stack because inclusive is false.
            if (current.id in changeFragments) {
                navController.popBackStack(
                    Ids.generalFragment, false
                )
            } else if (current.id == Ids.pinConfirmDialog) {
                // A PIN confirmation dialog is closed first so the lock dialog does not open on
                // top of it.
                navController.popBackStack()
            }
            navController.navigate(
                Ids.pinLockDialog, null, null
            )
        }
    }

    override fun lockActivity() {
        // Removes any earlier lock first, so only one lock dialog exists at a time.
        unlockActivity()
        // With this flag the activity window ignores touches while the lock is active.
        activityContext.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        val inflater = activityContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lockView = inflater.inflate(lockView, null)
        lockDialog = Dialog(
            activityContext, android.R.style.Theme_Translucent_NoTitleBar
        )
        // Not cancellable, so the back key and outside touches do not close it; only
        // unlockActivity does.
        lockDialog?.setCancelable(false)
        lockDialog?.setContentView(lockView)
        lockDialog?.show()
    }

    override fun onDestroy() {
        // Removes the lock before the window goes away, so the dialog is not left attached to a
        // destroyed activity.
        unlockActivity()
        super.onDestroy()
    }

    override fun showActivityLockMessage(message: StringResArgs?) {
        // Only takes effect when Defaults.DEBUG_MENU is true, and does nothing without a lock
        // dialog or its lockMessage view.
        if (Defaults.DEBUG_MENU == true) {
            val view = (lockDialog ?: return).findViewById<TextView>(Ids.lockMessage)
                ?: return
            // The message text follows a fixed first line and a blank line; a null message clears
            // the text and hides the view.
            view.text = message?.let {
                "Отладка в дебаг режиме:\n\n${AppHelpers.resolveText(view.context, it)}"
            } ?: ""
            view.visibility = if (message != null) View.VISIBLE else View.GONE
        }
    }

    override fun showPopUp(anchor: View?, msg: String, drawUp: Boolean) {
        // Posting defers showing until the anchor has handled its queued work; a null anchor
        // shows nothing.
        anchor?.post {
            // Does nothing when no message pop-up has been created.
            messagePopUp?.apply {
                messageFlow.value = msg
                (popupWindow.value as PopupWindow).showAsDropDown(anchor)
                // The auto-dismiss job runs in lifecycleScope, so it is cancelled when the
                // activity is destroyed; it is started only when drawUp is true.
                if (drawUp) dismissJob = lifecycleScope.launch { PopUpAutoDismiss(this@apply).dismissAfterDelay() }
            }
        }
    }

    override fun subscribeForUpdates(
        onDownloaded: (AppUpdateManager) -> Unit
    ) {
        // Each call creates a new manager and registers a new result launcher; because
        // registerForActivityResult is only allowed before the activity is started, this must be
        // called early, such as from onCreate.
        val appUpdateManager = AppUpdateManagerFactory.create(activityContext)
        // The result of the update screen is not read: an update that was not taken is offered
        // again on the next subscription.
        val requestLauncher = activityContext.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { }

        // The listener runs on the main executor, so the callback may touch views.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            ContextCompat.getMainExecutor(activityContext)
        ) { info ->
            // The immediate update flow is started only when an update is available.
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The immediate type asks for a full-screen update that the user completes before
                // going on.
                appUpdateManager.startUpdateFlowForResult(
                    info, requestLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
            // Checked whatever the availability: a downloaded update hands the manager on.
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                onDownloaded(appUpdateManager)
            }
        }
    }

    override fun unlockActivity() {
        // Works when no dialog exists, and setting the field to null makes isActivityLocked false.
        lockDialog?.dismiss()
        lockDialog = null
        activityContext.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    companion object Setup {
        /**
         * Passed as the flags argument of hideSoftInputFromWindow.
         */
        const val DEFAULT_CODE: Int = 0

        @JvmStatic
        fun setAppLocale(locale: Locale?) {
            // A null locale falls back to the JVM user.language property and then to the default
            // locale; for example, a property value of "en" gives Locale("en").
            val newLocale =
                locale
                    ?: System.getProperty("user.language")?.let { Locale(it) }
                    ?: Locale.getDefault()
            // Sets the locale list for the whole application through AppCompat, not just for one
            // activity.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(newLocale))
        }
    }
}
