/*
 * Prepares a PayPaymentFragment inside one also block. It receives the component's injectorMap, a
 * PayPaymentViewModel resolved through FragmentArgsViewModelProvider with target as owner, and a
 * fresh BaseItemAdapter.
 */
package app.injection

import dagger.internal.Preconditions
import adapters.BaseItemAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_PayPaymentFragment.PayPaymentFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract
import com.veltero.app.ui.fragment.pay.payment.PayPaymentFragment
import com.veltero.app.ui.fragment.pay.payment.PayPaymentViewModel
import paymentmodule.PayPaymentFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class PayPaymentFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: PayPaymentFragmentModule,
        private val target: PayPaymentFragment,
) : PayPaymentFragmentSubcomponent {
    override fun inject(arg: Any?) {
        (arg as PayPaymentFragment).also {
            // injectorMap is set first, so it is already in place if the view model lookup below
            // throws.
            it.injectorMap = component.injectorMap
            val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
            val viewModel = FragmentArgsViewModelProvider(target, factory)
                    .get(PayPaymentViewModel::class.java)
            // Throws NullPointerException on a null view model, leaving viewModel and adapter
            // unset.
            Preconditions.checkNotNull(viewModel)
            it.viewModel = viewModel
            // A new adapter is made on each inject call.
            it.adapter = BaseItemAdapter()
        }
    }

}
