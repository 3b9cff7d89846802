package app.injection

import adapters.BaseItemAdapter
import app.paymodules.PayOrderDetailsFragmentModule
import com.veltero.app.dependencies.fragment.FragmentModule_PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsFragment
import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets the injectorMap, view model and a per-injection adapter on a PayOrderDetailsFragment.
 */
class PayOrderDetailsFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: PayOrderDetailsFragmentModule,
    private val fragment: PayOrderDetailsFragment
) : FragmentModule_PayOrderDetailsFragment.PayOrderDetailsFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Throws ClassCastException for anything other than PayOrderDetailsFragment.
        injectPayOrderDetailsFragment(instance as PayOrderDetailsFragment)
    }

    private fun injectPayOrderDetailsFragment(
            app: PayOrderDetailsFragment
    ): PayOrderDetailsFragment {
        app.injectorMap = component.injectorMap()
        // The view model is stored in the constructor's fragment. The cast throws if it does not
        // implement PayOrderDetailsContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
                fragment, component.providesViewModelFactoryProvider.get()
        ).get(PayOrderDetailsViewModel::class.java) as PayOrderDetailsContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        // A new adapter per injection; it is not shared between fragment instances.
        app.adapter = BaseItemAdapter()
        return app
    }
}
