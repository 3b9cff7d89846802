/*
 * Fills in an ImportFromSeedFragment. inject casts its argument and passes it the component's
 * injector map. It gets an ImportFromSeedViewModel from a FragmentArgsViewModelProvider over the
 * held fragment and the component's view-model factory, then assigns that model and a fresh
 * SeedHelpAdapter.
 */
package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ImportFromSeedFragment
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedContract
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedFragment
import com.veltero.app.ui.fragment.wallet.create.importFromSeed.ImportFromSeedViewModel
import app.seed.flow.SeedHelpAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import wallet.ImportFromSeedModule

class ImportFromSeedFragmentInjector(
    val component: DaggerAppComponent,
    val module: ImportFromSeedModule,
    val fragment: ImportFromSeedFragment
) : FragmentModule_ImportFromSeedFragment.ImportFromSeedFragmentSubcomponent {
    override fun inject(fragment: Any?) {
        fragment as ImportFromSeedFragment
        fragment.injectorMap = component.getInjectorMap()
        // The cast fails at run time if the component's view-model map provider yields anything
        // other than a ViewModelCreatorFactory.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(ImportFromSeedViewModel::class.java) as ImportFromSeedContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
        // A new adapter is built on every inject call, after the model, so a failing lookup leaves
        // it unset.
        fragment.adapter = SeedHelpAdapter()
    }
}
