package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_WalletImportFragment
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportContract
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportFragment
import com.veltero.app.ui.fragment.wallet.create.importFromPrivateKey.WalletImportViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import wallet.WalletImportModule

class WalletImportFragmentInjector(
    val component: AppComponent2,
    val module: WalletImportModule,
    val fragment: WalletImportFragment
) : FragmentModule_WalletImportFragment.WalletImportFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a WalletImportFragment. injectorMap is set before the
     * view model is requested.
     */
    override fun inject(fragment: Any?) {
        fragment as WalletImportFragment
        fragment.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // this.fragment is the constructor-held instance. The bare fragment below refers to the
        // smart-cast argument.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(WalletImportViewModel::class.java) as WalletImportContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
