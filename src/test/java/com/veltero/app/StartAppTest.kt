package com.veltero.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import app.json.ServerRewriteInterceptor
import app.prefs.AppPreferences
import app.ui.pin.PinHasher
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer
import java.io.File

/**
 * The start and the lock: the app is started from the manifest's launcher as Android would start it,
 * with its own Application and Dagger component, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    private lateinit var server: StandInServer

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

    @Test
    fun newInstallReachesTheWelcomeScreen() {
        val main = start()
        val destination = waitFor { nav(main.get()).currentDestination }
        println("The app starts at: ${main.get().resources.getResourceEntryName(destination.id)}")
        savePicture(main.get().window.decorView, File("target/start-screen.png"))
        assertEquals(R.id.welcomeFragment, destination.id)
    }

    @Test
    fun aWalletMadeAtWelcomeIsUnlockedWithItsPinIntoTheTabs() {
        createWallet("123456")
        val main = start()
        reach(main, R.id.pinFragmentInput)
        enterPin(main, "123456")
        reach(main, R.id.generalFragment)
    }

    @Test
    fun threeWrongPinsLockThePinScreen() {
        createWallet("123456")
        val main = start()
        reach(main, R.id.pinFragmentInput)
        repeat(3) { enterPin(main, "654321") }
        val lock = waitFor { (screen<PinContract.ViewModel>(main)).lock.value }
        assertTrue("a lock countdown is shown", lock.toString().isNotEmpty())
    }

    @Test
    fun theAppLocksAfterItsBackgroundTime() {
        createWallet("123456")
        preferences().setStringPreference(
            preferences().context.getString(R.string.preferences_auto_lock), AutoLock.IMMEDIATELY.name)
        val main = start()
        reach(main, R.id.pinFragmentInput)
        enterPin(main, "123456")
        reach(main, R.id.generalFragment)
        main.pause().stop()
        Thread.sleep(5)
        main.start().resume()
        reach(main, R.id.pinLockDialog)
    }

    @Test
    fun thePinIsChangedFromSettings() {
        createWallet("123456")
        val main = start()
        reach(main, R.id.pinFragmentInput)
        enterPin(main, "123456")
        reach(main, R.id.generalFragment)
        val tabs = waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }
        tabs.setCurrentItem(4, false)
        val settings = waitFor { find(main.get().supportFragmentManager, SettingsMainFragment::class.java) }
        (settings.getViewModel() as SettingsMainContract.ViewModel).clickChangePin()
        reach(main, R.id.pinFragmentChange)
        enterPin(main, "123456")
        reach(main, R.id.pinFragmentChangeCreate)
        enterPin(main, "111222")
        reach(main, R.id.pinFragmentChangeConfirm)
        enterPin(main, "111222")
        waitFor { PinHasher(preferences()).matchesPin("111222").takeIf { it } }
    }

    /** A fresh install: the welcome screen's create, then the new PIN twice. */
    private fun createWallet(pin: String) {
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickCreate()
        reach(main, R.id.pinCreateFragment)
        enterPin(main, pin)
        reach(main, R.id.pinFragment)
        enterPin(main, pin)
        reach(main, R.id.generalFragment)
        main.pause().stop().destroy()
    }

    /** The launcher activity, then the activity it hands over to. */
    private fun start(): ActivityController<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun enterPin(main: ActivityController<MainActivity>, pin: String) {
        val viewModel = screen<PinContract.ViewModel>(main)
        pin.forEach { viewModel.clickNumber(it - '0') }
        idle()
    }

    private fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.activity_placeholder)

    private fun reach(main: ActivityController<MainActivity>, id: Int) {
        waitFor { nav(main.get()).currentDestination?.takeIf { it.id == id } }
    }

    /** The view model of the screen on top of the activity's NavHost. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> screen(main: ActivityController<MainActivity>): T {
        val host = main.get().supportFragmentManager.findFragmentById(R.id.activity_placeholder) as Fragment
        val top = waitFor { host.childFragmentManager.fragments.lastOrNull() as? BaseViewModelFragment }
        return top.getViewModel() as T
    }

    /** The first fragment of type [T] anywhere under [manager]. */
    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager, type) }

    private fun preferences() = AppPreferences(RuntimeEnvironment.getApplication())

    /** Draws [view] as it stands into a PNG file. */
    private fun savePicture(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the screen: ${file.absolutePath}")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [value] gives something, as the app's background work finishes. */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(200) {
            idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        return assertNotNull(value()).let { value()!! }
    }
}
