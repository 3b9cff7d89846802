/*
 * Each test starts collectors that append a view model's flow values into plain lists, then
 * triggers screen or dialog actions and spins the main looper until the lists fill. The screen
 * view model is built directly with fresh app preferences and a cache whose every call answers
 * null. idleUntil is the only synchronisation, so the collectors must start before the actions.
 * The checks run after it returns, whether or not the wait succeeded.
 */
package com.veltero.app.ui.model

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.nav.launch.PreviousNextEvent
import app.nav.launch.ShowFragmentEvent
import app.prefs.AppPreferences
import com.veltero.app.protocols.ProtocolType
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogExtra
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogResult
import com.veltero.app.ui.dialogs.walletType.WalletTypeDialogViewModel
import com.veltero.app.ui.fragment.base.interfaces.ResultEvent
import com.veltero.app.ui.fragment.base.interfaces.ResultEventType
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import com.veltero.app.ui.model.interfaces.ModelErrorHolder.ErrorHolder
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.wallet.app.R
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The events a screen's view model sends to its fragment (BaseViewModel), collected from the view
 * model's flows as BaseViewModelFragment collects them, through the seed import screen and its wallet
 * type dialog. The fragment side cannot run here: it is a DaggerFragment, and the data-binding mapper
 * is not in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    /**
     * java.lang.reflect.Proxy with a handler that returns null for every method; a cache method
     * with a primitive return type would throw NullPointerException if it were called.
     */
    private val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CacheUseCase::class.java)) { _, _, _ -> null } as CacheUseCase
    private val screen = ImportFromSeedViewModel(AppPreferences(RuntimeEnvironment.getApplication()), cache)

    /**
     * viewModelScope dispatches on Dispatchers.Main.immediate and the test runs on Robolectric's
     * main thread, so the collector runs up to its first suspension before this returns; the list
     * then fills as the looper is idled.
     */
    private fun <T> BaseViewModel.collected(flow: Flow<T>): List<T> =
        mutableListOf<T>().also { list -> viewModelScope.launch { flow.collect { list += it } } }

    /**
     * Polls every 5 ms for up to 5 s: the sleep gives other threads time to work, and
     * idleMainLooper runs what they posted to the main thread. On timeout it returns silently, and
     * the assertions that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun navigationEventsCarryTheDestinationWithItsArgumentsAndTheWayBack() {
        val next = screen.collected(screen.nextFragment)
        val back = screen.collected(screen.previousFragment)
        screen.clickChangeType()
        screen.clickBack()
        idleUntil { next.isNotEmpty() && back.isNotEmpty() }

        val shown: ShowFragmentEvent = next.single()
        assertEquals(R.id.walletTypeDialog, shown.fragmentId)
        // The dialog gets the enabled protocol types and the screen's current type, which is
        // expected to be ERC20 before any change.
        assertEquals(WalletTypeDialogExtra(ProtocolType.enabledValues, ProtocolType.ERC20), shown.args)
        assertNull(shown.hostId)
        val up: PreviousNextEvent = back.single()
        assertNull(up.targetId)
        assertNull(up.count)
    }

    @Test
    fun aFailedBlockingLoadUnlocksTheScreenAndReportsTheError() {
        val errors = screen.collected(screen.error)
        val failure = IllegalStateException("node down")
        // The latch holds the load open so the lock can be checked while it runs; releasing it
        // lets the block throw.
        val release = java.util.concurrent.CountDownLatch(1)
        screen.loadBlocking { release.await(); throw failure }
        assertTrue(screen.activityLock.value)
        release.countDown()
        idleUntil { errors.isNotEmpty() }

        assertEquals(ErrorHolder(throwable = failure), errors.single())
        // assertEquals goes by ErrorHolder's equals, so this also checks that the very same
        // exception object came through.
        assertSame(failure, errors.single().throwable)
        assertFalse(screen.activityLock.value)
    }

    @Test
    fun aDialogResultGoesToTheParentScreenWhichTakesIt() {
        val dialog = WalletTypeDialogViewModel()
        val results = dialog.collected(dialog.resultFragmentEvent)
        dialog.clickCreate(ProtocolType.TRC20)
        idleUntil { results.isNotEmpty() }

        val result = WalletTypeDialogResult(ProtocolType.TRC20, null)
        assertEquals(ResultEvent("event_wallet_type", result, ResultEventType.PARENT, autoBack = true), results.single())
        // The result is handed to the screen by hand, in place of the fragment.
        screen.onEvent(results.single()!!.eventData as WalletTypeDialogResult)
        assertEquals(ProtocolType.TRC20, screen.walletType.value)
    }
}
