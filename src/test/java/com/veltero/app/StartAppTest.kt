package com.veltero.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.json.ServerRewriteInterceptor
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.wallet.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The start: the app is started from the manifest's launcher as Android would start it, with its own
 * Application and Dagger component, against the stand-in server; a new install reaches the welcome
 * screen. `mvn -B test -Dtest=StartAppTest` prints the screen reached and saves a picture of it.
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

    /** The launcher activity, then the activity it hands over to. */
    private fun start(): ActivityController<MainActivity> {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.activity_placeholder)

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
