package com.veltero.app.ui.fragment.wallet.create.importFromSeed

import android.app.Application
import app.prefs.AppPreferences
import com.veltero.app.usecases.cache.CacheUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The seed screen's word suggestions are the app's debounced search input: the BIP39 words starting
 * with the last word typed, filtered only once typing has paused for 500 ms. The cache is not read
 * on this path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImportFromSeedViewModelTest {
    private val cache = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CacheUseCase::class.java)) { _, _, _ -> null } as CacheUseCase
    private val viewModel = ImportFromSeedViewModel(AppPreferences(RuntimeEnvironment.getApplication()), cache)

    @Test
    fun suggestionsFollowTheLastWordOnly500msAfterTypingPauses() {
        viewModel.changePhrase("abandon ab")
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        viewModel.changePhrase("abandon abando")
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<String>(), viewModel.helpWords.value)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf("abandon"), viewModel.helpWords.value)
    }
}
