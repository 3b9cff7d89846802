package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_EditWalletFragment.EditWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.edit.EditWalletContract
import com.veltero.app.ui.fragment.wallet.edit.EditWalletFragment
import com.veltero.app.ui.fragment.wallet.edit.EditWalletViewModel
import fragmentmodules.EditWalletFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects the edit-wallet fragment. The view model is owned by the fragment held here, which must
 * be the same object as the injected instance.
 */
class EditWalletFragmentSubcomponentImpl(private val appComponent: AppComponent2, private val editWalletFragmentModule: EditWalletFragmentModule, private val editWalletFragment: EditWalletFragment):EditWalletFragmentSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        // Throws ClassCastException if a different fragment type is passed.
        val editWalletFragment = instance as EditWalletFragment
        // Set before the view model is created, so it is already present when the view model is
        // assigned.
        editWalletFragment.injectorMap = appComponent.injectorMap
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The contract cast fails at runtime if EditWalletViewModel stops implementing it.
        val viewModel = FragmentArgsViewModelProvider(this.editWalletFragment,viewModelFactory).get(EditWalletViewModel::class.java) as EditWalletContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        editWalletFragment.viewModel = viewModel
    }

}
