package app.injection

import adapters.ExpandableItemAdapter
import app.paymodules.PayOrderCreateFragmentModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateContract
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateFragment
import com.veltero.app.ui.fragment.pay.order.create.PayOrderCreateViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets the injectorMap, view model and adapter of a PayOrderCreateFragment.
 */
class PayOrderCreateFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: PayOrderCreateFragmentModule,
    private val fragment: PayOrderCreateFragment
) : FragmentModule_PayOrderCreateFragment.PayOrderCreateFragmentSubcomponent {
    /**
     * Any other type fails with ClassCastException before any field is assigned.
     */
    override fun inject(instance: Any) {
        injectPayOrderCreateFragment(instance as PayOrderCreateFragment)
    }

    private fun injectPayOrderCreateFragment(app: PayOrderCreateFragment): PayOrderCreateFragment {
        app.injectorMap = component.injectorMap()
        // The cast throws if the view model the factory returns does not implement
        // PayOrderCreateContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.providesViewModelFactoryProvider.get()
        ).get(PayOrderCreateViewModel::class.java) as PayOrderCreateContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        // Each injection gets a new adapter, so fragment instances never share one.
        app.adapter = ExpandableItemAdapter()
        return app
    }
}
