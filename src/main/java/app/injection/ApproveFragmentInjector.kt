package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveContract
import com.veltero.app.ui.fragment.transaction.approve.ApproveFragment
import com.veltero.app.ui.fragment.transaction.approve.ApproveViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import wallet.ApproveModule

class ApproveFragmentInjector(
    val component: AppComponent2,
    val module: ApproveModule,
    val fragment: ApproveFragment
) : FragmentModule_ApproveFragment.ApproveFragmentSubcomponent {
    /**
     * Throws if the argument is null or not an ApproveFragment.
     */
    override fun inject(fragment: Any?) {
        fragment as ApproveFragment
        fragment.injectorMap = component.getInjectorMap()
        // The provider result must be a ViewModelCreatorFactory, or the cast throws.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Keyed to this.fragment, not to the argument.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(ApproveViewModel::class.java) as ApproveContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
