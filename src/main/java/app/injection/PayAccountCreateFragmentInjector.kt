package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountCreateFragment.PayAccountCreateFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateFragment
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateViewModel
import dagger.internal.Preconditions
import paymodules.PayAccountCreateFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one PayAccountCreateFragment. The view model is requested for target, whatever instance
 * inject receives.
 */
class PayAccountCreateFragmentInjector(
    val component: AppComponent2,
    val module: PayAccountCreateFragmentModule,
    val target: PayAccountCreateFragment
) : PayAccountCreateFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        // Throws ClassCastException for any other type before injectorMap is touched.
        val baseFragment =
            `objectData` as PayAccountCreateFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[PayAccountCreateViewModel::class.java]
        // Checked before the assignment, so a failure leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
