package app.databinding

import android.app.Application
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.veltero.app.ui.adapters.OnSelected
import com.veltero.wallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The layouts the screens inflate through DataBindingUtil, which hands them to the app's
 * DataBinderMapperImpl, and the bindings' rules: a value set reaches its view, a tap reaches
 * its listener, a typed field writes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** A started activity's inflater: the activity layouts hold the NavHostFragment. */
    private fun activityInflater(): LayoutInflater {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get().layoutInflater
    }

    /**
     * Every layout the app's mapper lists and builds a binding for inflates through
     * DataBindingUtil.inflate and gives the binding class the mapper builds for it, kept on its
     * root. A case the mapper leaves out (its binding class is not in the build) is passed over.
     * Skipped while the mapper (whose binding classes must all compile) is not in the build yet.
     */
    @Test
    fun everyLayoutTheMapperListsInflatesIntoItsBinding() {
        val mapper = try {
            Class.forName("com.veltero.app.DataBinderMapperImpl")
        } catch (e: ClassNotFoundException) {
            null
        }
        assumeTrue("com.veltero.app.DataBinderMapperImpl is not in the build yet", mapper != null)
        val layoutIds = mapper!!.getField("layoutIds").get(null) as SparseIntArray
        val appMapper = mapper.getDeclaredConstructor().newInstance() as androidx.databinding.DataBinderMapper
        val failures = mutableListOf<String>()
        var built = 0
        for (i in 0 until layoutIds.size()) {
            val layout = layoutIds.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            try {
                // The class the app's mapper builds for a copy of the layout; none when its case
                // is left out.
                val fresh = activityInflater().inflate(layout, null, false)
                val expected = appMapper.getDataBinder(null, fresh, layout)?.javaClass ?: continue
                built++
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activityInflater(), layout, null, false)
                when {
                    binding == null -> failures += "$name: no binding"
                    binding.javaClass != expected -> failures += "$name: ${binding.javaClass.name}, mapper builds ${expected?.name}"
                    DataBindingUtil.getBinding<ViewDataBinding>(binding.root) !== binding -> failures += "$name: binding not kept on its root"
                }
            } catch (e: Throwable) {
                failures += "$name: $e"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
        assertTrue("no layout of the mapper is built", built > 0)
    }

    /** item_import_from_seed_help (TextItemBinding2): the title reaches the text, a tap hands it to the listener. */
    @Test
    fun aTitleSetReachesItsTextAndATapReachesTheListener() {
        val root = inflater.inflate(R.layout.item_import_from_seed_help, null as ViewGroup?, false)
        val binding = TextItemBinding2(root)
        val chosen = mutableListOf<Any?>()
        binding.setVariable(10, "abandon")
        binding.setVariable(8, OnSelected<Any?> { chosen += it })
        binding.executePendingBindings()
        assertEquals("abandon", binding.nameView.text.toString())
        assertSame(binding, root.getTag(R.id.dataBinding))

        binding.nameView.performClick()
        assertEquals(listOf<Any?>("abandon"), chosen)

        binding.setVariable(10, "ability")
        binding.executePendingBindings()
        assertEquals("ability", binding.nameView.text.toString())
    }

    @Test
    fun aPhraseTypedIntoTheSeedFieldWritesBackToItsViewModel() {
        val cache = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(com.veltero.app.usecases.cache.CacheUseCase::class.java)) { _, _, _ -> null } as com.veltero.app.usecases.cache.CacheUseCase
        val viewModel = com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel(
            app.prefs.AppPreferences(RuntimeEnvironment.getApplication()), cache)
        val binding = DataBindingUtil.inflate<ImportFromSeedBinding>(inflater, R.layout.fragment_wallet_import_from_seed, null, false)
        binding.setVariable(23, viewModel)
        binding.executePendingBindings()

        binding.seedInput.editText.setText("abandon ability")
        assertEquals("abandon ability", viewModel.inputValue.value)
    }
}
