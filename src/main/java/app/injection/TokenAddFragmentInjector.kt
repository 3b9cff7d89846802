package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_TokenAddFragment.TokenAddFragmentSubcomponent
import com.veltero.app.ui.fragment.token.add.TokenAddFragment
import com.veltero.app.ui.fragment.token.add.TokenAddViewModel
import dagger.internal.Preconditions
import walletmodules.TokenAddFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one TokenAddFragment with the component's injectorMap and a view model obtained for
 * target.
 */
class TokenAddFragmentInjector(
    val component: AppComponent2,
    val module: TokenAddFragmentModule,
    val target: TokenAddFragment
) : TokenAddFragmentSubcomponent {
    override fun inject(`objectData`: Any) {
        // Throws ClassCastException for any other type before injectorMap is touched.
        val baseFragment =
            `objectData` as TokenAddFragment
        baseFragment.injectorMap =
            component.injectorMap
        val viewModel =
            FragmentArgsViewModelProvider(
                target,
                component.viewModelMapProvider
                    .get() as ViewModelCreatorFactory
            )[TokenAddViewModel::class.java]
        // Checked before the assignment, so a failure leaves viewModel unassigned.
        Preconditions.checkNotNull(viewModel)
        baseFragment.viewModel = viewModel
    }
}
