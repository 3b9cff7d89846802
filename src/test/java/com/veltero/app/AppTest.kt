package com.veltero.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SignMessageDialogBinding
import app.json.ServerRewriteInterceptor
import app.prefs.AppPreferences
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialogViewModel
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.io.File

/**
 * Drives the app as a user would, from the manifest's launcher, with its own Application and Dagger
 * component, against the stand-in server (every request's host is pointed at it).
 */
abstract class AppTest {
    protected lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start()
        System.setProperty(ServerRewriteInterceptor.PROPERTY, server.url())
    }

    @After
    fun stopServer() {
        System.clearProperty(ServerRewriteInterceptor.PROPERTY)
        server.close()
    }

    /** A fresh install: the welcome screen's create, then the new PIN twice. */
    protected fun createWallet(pin: String) {
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickCreate()
        newPin(main, pin)
        // The new wallet's shell, with the biometry or back-up prompt on top.
        waitFor { nav(main.get()).currentBackStack.value.firstOrNull { it.destination.id == R.id.generalFragment } }
        main.pause().stop().destroy()
    }

    /** A new start of an app that holds a wallet, unlocked with its PIN into the tabs. */
    protected fun unlock(pin: String): ActivityController<MainActivity> {
        val main = start()
        reach(main, R.id.pinFragmentInput)
        enterPin(main, pin)
        reach(main, R.id.generalFragment)
        return main
    }

    /** The launcher activity, then the activity it hands over to. */
    protected fun start(): ActivityController<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // Intents the screens before started (a permission request, say) are passed over.
        val next = waitFor {
            generateSequence { shadowOf(splash).nextStartedActivity }
                .firstOrNull { it.component?.className == MainActivity::class.java.name }
        }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    /** A new PIN typed on the create screen, then again to confirm it. */
    protected fun newPin(main: ActivityController<MainActivity>, pin: String) {
        reach(main, R.id.pinCreateFragment)
        enterPin(main, pin)
        reach(main, R.id.pinFragment)
        enterPin(main, pin)
    }

    protected fun enterPin(main: ActivityController<MainActivity>, pin: String) {
        val viewModel = screen<PinContract.ViewModel>(main)
        // The screen's type (create, confirm with the first PIN, input) comes with its arguments, off the main thread.
        waitFor { viewModel.pinType.value }
        pin.forEach { viewModel.clickNumber(it - '0') }
        idle()
    }

    /** The PIN typed into the confirm dialog once its request (what it answers, and to whom) has come in, as a user reads it first. */
    protected fun confirmPin(main: ActivityController<MainActivity>, pin: String) {
        val dialog = waitFor { find(main.get().supportFragmentManager, PinConfirmDialog::class.java)?.takeIf { it.isResumed } }
        val model = dialog.viewModel as PinConfirmDialogViewModel
        waitFor { model.pinConfirmDataState.value }
        pin.forEach { model.clickNumber(it - '0') }
    }

    /** The services tab. */
    protected fun services(main: ActivityController<MainActivity>): GeneralMainMenuContract.ViewModel {
        val tabs = waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }
        tabs.setCurrentItem(3, false)
        return waitFor { find(main.get().supportFragmentManager, GeneralMainMenuFragment::class.java) }.getViewModel()
    }

    /** The services tab asks to log in: the server's message is signed (auto-login as chosen), then the PIN. */
    protected fun logIn(main: ActivityController<MainActivity>, autoLogin: Boolean): GeneralMainMenuContract.ViewModel {
        val services = services(main)
        // The tab opens the sign dialog itself when its log-in check came first; else the user taps its log-in button.
        waitFor { services.visibleLogIn.value.takeIf { it } }
        settle()
        if (find(main.get().supportFragmentManager, SignMessageDialog::class.java) == null) services.clickLogIn()
        val sign = waitFor { find(main.get().supportFragmentManager, SignMessageDialog::class.java)?.takeIf { it.isResumed } }
        val binding = DataBindingUtil.getBinding<SignMessageDialogBinding>(sign.requireView())!!
        waitFor { sign.viewModel.data.value }
        if (autoLogin) binding.autoLoginLayout.performClick()
        binding.confirmButton.performClick()
        confirmPin(main, "123456")
        waitFor { services.visibleLogIn.value.takeIf { !it } }
        return services
    }

    protected fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.activity_placeholder)

    protected fun reach(main: ActivityController<MainActivity>, id: Int) {
        waitFor { nav(main.get()).currentDestination?.takeIf { it.id == id } }
    }

    /** The view model of the screen on top of the activity's NavHost. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> screen(main: ActivityController<MainActivity>): T {
        val host = main.get().supportFragmentManager.findFragmentById(R.id.activity_placeholder) as Fragment
        // The fragment of the top screen entry (tagged with its id), not the one it replaces while the switch is pending.
        val top = waitFor {
            val entry = nav(main.get()).currentBackStack.value.lastOrNull { it.destination.navigatorName == "fragment" }
            (host.childFragmentManager.primaryNavigationFragment as? BaseViewModelFragment)?.takeIf { it.tag == entry?.id }
        }
        return top.getViewModel() as T
    }

    /** The first fragment of type [T] anywhere under [manager]. */
    protected fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager, type) }

    protected fun preferences() = AppPreferences(RuntimeEnvironment.getApplication())

    /** The last drawn row of the list under [root] that shows [text], its list scrolled to it as a user would. */
    protected fun row(root: View, text: String): View = waitFor {
        val list = root.allViews.filterIsInstance<RecyclerView>().firstOrNull() ?: return@waitFor null
        ((list.adapter?.itemCount ?: 0) - 1 downTo 0).firstNotNullOfOrNull { i ->
            list.scrollToPosition(i)
            idle()
            list.findViewHolderForAdapterPosition(i)?.itemView
                ?.takeIf { row -> row.allViews.any { it is TextView && it.isShown && it.text.toString() == text } }
        }
    }

    /** Draws [view] as it stands into a PNG file. */
    protected fun savePicture(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: ${file.absolutePath}")
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Half a second of the main looper, for background work that shows nothing to wait for. */
    protected fun settle() = repeat(10) { idle(); Thread.sleep(50) }

    /** Runs the main looper until [value] gives something, as the app's background work finishes. */
    protected fun <T> waitFor(value: () -> T?): T {
        repeat(600) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return assertNotNull(value()).let { value()!! }
    }
}
