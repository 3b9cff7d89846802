package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_ChangeErcGasFragmentFragment.ChangeErcGasFragmentSubcomponent
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasFragment
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasViewModel
import transactionmodule.ChangeErcGasFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects a ChangeErcGasFragment. The shared injectorMap is set first, then a view model scoped to
 * the constructor's fragment.
 */
class ChangeErcGasFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: ChangeErcGasFragmentModule,
    val fragment: ChangeErcGasFragment
) : ChangeErcGasFragmentSubcomponent {

    override fun inject(target: Any) {
        // Any target that is not a ChangeErcGasFragment throws ClassCastException here.
        val dialog = target as ChangeErcGasFragment

        dialog.injectorMap = component.injectorMap

        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        // The owner is the constructor's fragment. If that is a different object from the target,
        // the view model belongs to that instance.
        val viewModel = FragmentArgsViewModelProvider(fragment, viewModelsCreatorFactory)[ChangeErcGasViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        dialog.viewModel = viewModel
    }
}
