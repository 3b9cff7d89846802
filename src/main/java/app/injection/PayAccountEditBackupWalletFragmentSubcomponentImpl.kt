package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_PayAccountEditBackupWalletFragment.PayAccountEditBackupWalletFragmentSubcomponent
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletContract
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletFragment
import com.veltero.app.ui.fragment.pay.account.editBackupWallet.PayAccountEditBackupWalletViewModel
import paymodule.PayAccountEditBackupWalletFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects the fragment with the shared injectorMap and a view model typed as the contract
 * interface.
 */
class PayAccountEditBackupWalletFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: PayAccountEditBackupWalletFragmentModule,
    val fragment: PayAccountEditBackupWalletFragment
) : PayAccountEditBackupWalletFragmentSubcomponent {

    override fun inject(target: Any) {
        // Any target that is not a PayAccountEditBackupWalletFragment throws ClassCastException
        // here.
        val fragmentTarget = target as PayAccountEditBackupWalletFragment
        fragmentTarget.injectorMap = component.injectorMap
        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        // The extra cast lets the fragment hold the contract type. It throws if the view model
        // does not implement PayAccountEditBackupWalletContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(fragment, viewModelsCreatorFactory)[PayAccountEditBackupWalletViewModel::class.java] as PayAccountEditBackupWalletContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragmentTarget.viewModel = viewModel
    }
}
