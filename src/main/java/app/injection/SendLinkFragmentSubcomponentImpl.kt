package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_SendLinkFragment.SendLinkFragmentSubcomponent
import com.veltero.app.ui.fragment.sendLink.SendLinkFragment
import com.veltero.app.ui.fragment.sendLink.SendLinkViewModel
import fragmentmodule.SendLinkFragmentModule
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects a SendLinkFragment with the shared injectorMap and a view model scoped to the
 * constructor's fragment.
 */
class SendLinkFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: SendLinkFragmentModule,
    val fragment: SendLinkFragment
) : SendLinkFragmentSubcomponent {

    override fun inject(target: Any) {
        // Any target that is not a SendLinkFragment throws ClassCastException here.
        val fragmentTarget = target as SendLinkFragment

        fragmentTarget.injectorMap = component.injectorMap

        // The cast throws if the component's factory is of another type.
        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(fragment, viewModelsCreatorFactory)[SendLinkViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragmentTarget.viewModel = viewModel
    }
}
