package com.veltero.app

import android.database.sqlite.SQLiteDatabase
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SignMessageDialogBinding
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.dialogs.pinConfirm.PinConfirmDialog
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialog
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The services tab and Pay (jobs.md §13 to §15), from the start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PayJobsTest : AppTest() {


    private fun services(main: ActivityController<MainActivity>): GeneralMainMenuContract.ViewModel {
        val tabs = waitFor { main.get().findViewById<ViewPager2>(R.id.general_placeholder) }
        tabs.setCurrentItem(3, false)
        val fragment = waitFor { find(main.get().supportFragmentManager, GeneralMainMenuFragment::class.java) }
        return fragment.getViewModel()
    }

    /** The services tab asks to log in: the server's message is signed (auto-login as chosen), then the PIN. */
    private fun logIn(main: ActivityController<MainActivity>, autoLogin: Boolean): GeneralMainMenuContract.ViewModel {
        val services = services(main)
        val sign = waitFor { find(main.get().supportFragmentManager, SignMessageDialog::class.java)?.takeIf { it.isResumed } }
        val binding = DataBindingUtil.getBinding<SignMessageDialogBinding>(sign.requireView())!!
        waitFor { sign.viewModel.data.value }
        if (autoLogin) binding.autoLoginLayout.performClick()
        binding.confirmButton.performClick()
        val pin = waitFor { find(main.get().supportFragmentManager, PinConfirmDialog::class.java) }
        "123456".forEach { pin.viewModel.clickNumber(it - '0') }
        waitFor { services.visibleLogIn.value.takeIf { !it } }
        return services
    }

    /** The OAuth tokens the app keeps for its wallet (the account's column). */
    private fun storedToken(drop: Boolean = false): String? {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("veltero.db")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            if (drop) db.execSQL("UPDATE AccountDaoEntity SET evroZo = NULL")
            db.rawQuery("SELECT evroZo FROM AccountDaoEntity", null).use { return if (it.moveToFirst()) it.getString(0) else null }
        }
    }

    private fun autoLoginPreference() =
        preferences().getBooleanPreference(preferences().context.getString(R.string.preferences_auto_login_to_app), null)

    @Test
    fun theServicesTabLogsInBySigningTheServerMessageAndThenByItself() {
        createWallet("123456")
        var main = unlock("123456")
        logIn(main, autoLogin = true)
        assertNotNull(storedToken())
        assertEquals(true, autoLoginPreference())
        // With auto-login on, a lost token is had again by signing a new server message without asking.
        storedToken(drop = true)
        main.pause().stop().destroy()
        main = unlock("123456")
        val services = services(main)
        waitFor { storedToken() }
        waitFor { services.visibleLogIn.value.takeIf { !it } }
    }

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
        waitFor { find(main.get().supportFragmentManager, SignMessageDialog::class.java) }
        repeat(4) { settle() }
        assertEquals(true, services.visibleLogIn.value)
        assertNull(storedToken())
    }
}
