package app.injection

import app.walletmodules.ResetWalletConfirmFragmentModule
import com.veltero.app.dependencies.fragment.FragmentModule_ResetWalletConfirmFragment
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmFragment
import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets the injectorMap and view model of a ResetWalletConfirmFragment; it holds no adapters.
 */
class ResetWalletConfirmFragmentSubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: ResetWalletConfirmFragmentModule,
    private val fragment: ResetWalletConfirmFragment
) : FragmentModule_ResetWalletConfirmFragment.ResetWalletConfirmFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any other instance type ends in ClassCastException before injection starts.
        injectResetWalletConfirmFragment(instance as ResetWalletConfirmFragment)
    }

    private fun injectResetWalletConfirmFragment(
        app: ResetWalletConfirmFragment
    ): ResetWalletConfirmFragment {
        app.injectorMap = component.injectorMap()
        // The view model is owned by the constructor's fragment. The cast to the contract throws
        // if it is not implemented.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.providesViewModelFactoryProvider.get()
        ).get(ResetWalletConfirmViewModel::class.java) as ResetWalletConfirmContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        return app
    }
}
