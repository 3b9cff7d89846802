package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract
import com.veltero.app.ui.fragment.pay.account.details.PayAccountFragment
import com.veltero.app.ui.fragment.pay.account.details.PayAccountViewModel
import pay.PayAccountModule
import adapters.StateFlowItemAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayAccountFragmentInjector(
    val component: AppComponent2,
    val module: PayAccountModule,
    val fragment: PayAccountFragment
) : FragmentModule_PayAccountFragment.PayAccountFragmentSubcomponent {
    /**
     * Throws if the argument is null or of another type. Fields are set on the argument, which
     * shadows the constructor property.
     */
    override fun inject(fragment: Any?) {
        fragment as PayAccountFragment
        fragment.injectorMap = component.getInjectorMap()
        // The cast throws if the provider returns anything but a ViewModelCreatorFactory.
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(PayAccountViewModel::class.java) as PayAccountContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
        // Each inject call installs a fresh adapter.
        fragment.adapter = StateFlowItemAdapter()
    }
}
