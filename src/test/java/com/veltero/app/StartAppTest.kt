/*
 * Drives the app's first start, the creation of a PIN and the PIN lock through Robolectric, using
 * helpers inherited from AppTest such as start, reach, createWallet, unlock, enterPin and waitFor.
 * Each test starts the main activity, acts on a screen's view model or views, and then waits for
 * the navigation destination, the view state or the stored preferences to change. waitFor's result
 * is used as non-null. The takeIf calls turn a condition that does not hold yet into null, so the
 * wait lasts until the condition holds.
 */
package com.veltero.app

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.pin.PinHasher
import com.veltero.app.ui.dialogs.autoLock.AutoLock
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainContract
import com.veltero.app.ui.fragment.general.settings.main.SettingsMainFragment
import com.veltero.app.ui.fragment.pin.PinContract
import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start and the lock: the app is started from the manifest's launcher as Android would start it,
 * with its own Application and Dagger component, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest : AppTest() {

    @Test
    fun newInstallReachesTheWelcomeScreen() {
        val main = start()
        // currentDestination stays null until navigation has a destination, so it is waited for.
        // Its id is then used without a null check.
        val destination = waitFor { nav(main.get()).currentDestination }
        println("The app starts at: ${main.get().resources.getResourceEntryName(destination.id)}")
        // The picture of the whole window is written under target before the assertion, so it is
        // saved even when the start screen is the wrong one.
        savePicture(main.get().window.decorView, File("target/start-screen.png"))
        assertEquals(R.id.welcomeFragment, destination.id)
    }

    @Test
    fun aWalletMadeAtWelcomeIsUnlockedWithItsPinIntoTheTabs() {
        // The whole check lies in these two helpers: a wallet is made with this PIN, then unlock
        // enters the same PIN.
        createWallet("123456")
        unlock("123456")
    }

    @Test
    fun eachKeypadDigitFillsOneMoreDotOfTheNewPinAndDeleteEmptiesTheLast() {
        val main = start()
        reach(main, R.id.welcomeFragment)
        screen<WelcomeContract.ViewModel>(main).clickCreate()
        reach(main, R.id.pinCreateFragment)
        // The PIN screen's type is waited for before any key is pressed, so the clicks reach a
        // screen that is already set up.
        waitFor { screen<PinContract.ViewModel>(main).pinType.value }
        // The keypad's 1 and 2, its Delete, and the first two of the six dots.
        val (one, two, delete) = listOf(R.id.fragment_pin_binding_10, R.id.fragment_pin_binding_11, R.id.fragment_pin_binding_21).map { main.get().findViewById<View>(it)!! }
        val (first, second) = listOf(R.id.fragment_pin_binding_3, R.id.fragment_pin_binding_4).map { main.get().findViewById<View>(it)!! }
        one.performClick()
        // After one digit only the first dot is lit. Checking that the second dot is still off
        // separates one dot per digit from a screen that lights several dots.
        waitFor { first.takeIf { it.isActivated && !second.isActivated } }
        two.performClick()
        waitFor { second.takeIf { it.isActivated } }
        delete.performClick()
        // Delete clears the most recent digit: the second dot goes off and the first stays on.
        waitFor { second.takeIf { !it.isActivated && first.isActivated } }
    }

    @Test
    fun threeWrongPinsLockThePinScreen() {
        createWallet("123456")
        val main = start()
        // Because a wallet already exists, this fresh start must land on the PIN input instead of
        // the welcome screen.
        reach(main, R.id.pinFragmentInput)
        // Each wrong PIN is checked before the next is typed.
        repeat(3) { enterPin(main, "654321"); settle() }
        // The lock value stays null until the screen locks. Its non-empty string form is the only
        // check made of the countdown.
        val lock = waitFor { (screen<PinContract.ViewModel>(main)).lock.value }
        assertTrue("a lock countdown is shown", lock.toString().isNotEmpty())
    }

    @Test
    fun theAppLocksAfterItsBackgroundTime() {
        createWallet("123456")
        preferences().setStringPreference(
            preferences().context.getString(R.string.preferences_auto_lock), AutoLock.IMMEDIATELY.name)
        val main = unlock("123456")
        // Calling pause and then stop sends the activity to the background the way Android would.
        // The start and resume below bring it back a few milliseconds later.
        main.pause().stop()
        Thread.sleep(5)
        main.start().resume()
        // The lock appears as a dialog destination over the screen that was shown before.
        reach(main, R.id.pinLockDialog)
    }

    @Test
    fun thePinIsChangedFromSettings() {
        createWallet("123456")
        val main = unlock("123456")
        val tabs = waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }
        // The test expects item 4 of the tab pager to hold the settings screen found next. Passing
        // false for smooth scrolling switches the tab at once.
        tabs.setCurrentItem(4, false)
        val settings = waitFor { find(main.get().supportFragmentManager, SettingsMainFragment::class.java) }
        (settings.getViewModel() as SettingsMainContract.ViewModel).clickChangePin()
        reach(main, R.id.pinFragmentChange)
        enterPin(main, "123456")
        reach(main, R.id.pinFragmentChangeCreate)
        enterPin(main, "111222")
        reach(main, R.id.pinFragmentChangeConfirm)
        enterPin(main, "111222")
        // Success is read from the stored preferences, not from the screen. The new PIN must match
        // through PinHasher, and the takeIf keeps waiting until it does.
        waitFor { PinHasher(preferences()).matchesPin("111222").takeIf { it } }
    }
}
