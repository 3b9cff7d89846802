package app.injection

import app.poolconfig.TokenFilterAdapter
import com.veltero.app.dependencies.dialog.DialogModule_DialogFilterTokenFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenContract
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenFragment
import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenViewModel
import dialogmodule.DialogFilterTokenModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects one DialogFilterTokenFragment.
 */
class DialogFilterTokenFragmentInjector(
    private val component: DaggerAppComponent,
    private val module: DialogFilterTokenModule,
    private val dialog: DialogFilterTokenFragment
) : DialogModule_DialogFilterTokenFragment.DialogFilterTokenFragmentSubcomponent {
    override fun inject(instance: Any) {
        // Any instance other than DialogFilterTokenFragment throws ClassCastException here, before any field is set.
        val target = instance as DialogFilterTokenFragment
        // The view model belongs to the constructor's dialog. The cast throws unless it implements
        // DialogFilterTokenContract.ViewModel.
        val viewModel = FragmentArgsViewModelProvider(
            dialog, component.viewModelMapProvider.get() as ViewModelCreatorFactory
        ).get(DialogFilterTokenViewModel::class.java) as DialogFilterTokenContract.ViewModel
        dagger.internal.Preconditions.checkNotNullFromProvides(viewModel)
        target.viewModel = viewModel
        // New instances on every injection, never shared with another dialog.
        target.adapter = TokenFilterAdapter()
    }
}
