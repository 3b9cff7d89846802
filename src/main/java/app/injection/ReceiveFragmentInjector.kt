package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ReceiveFragment
import com.veltero.app.ui.fragment.receive.ReceiveContract
import com.veltero.app.ui.fragment.receive.ReceiveFragment
import com.veltero.app.ui.fragment.receive.ReceiveViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import wallet.ReceiveModule

class ReceiveFragmentInjector(
    val component: AppComponent2,
    val module: ReceiveModule,
    val fragment: ReceiveFragment
) : FragmentModule_ReceiveFragment.ReceiveFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a ReceiveFragment. injectorMap is assigned before the
     * view model is requested.
     */
    override fun inject(fragment: Any?) {
        fragment as ReceiveFragment
        fragment.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // Keyed to this.fragment, the constructor-held instance, not the argument.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(ReceiveViewModel::class.java) as ReceiveContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
    }
}
