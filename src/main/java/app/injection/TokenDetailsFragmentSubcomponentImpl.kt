package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_TokenDetailsFragment.TokenDetailsFragmentSubcomponent
import com.veltero.app.ui.fragment.token.details.TokenDetailsFragment
import com.veltero.app.ui.fragment.token.details.TokenDetailsViewModel
import fragmentmodule.TokenDetailsFragmentModule
import adapters.BaseItemAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects a TokenDetailsFragment with the shared injectorMap, a view model and a new item adapter.
 */
class TokenDetailsFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: TokenDetailsFragmentModule,
    val fragment: TokenDetailsFragment
) : TokenDetailsFragmentSubcomponent {

    override fun inject(target: Any) {
        // Any target that is not a TokenDetailsFragment throws ClassCastException here.
        val fragmentTarget = target as TokenDetailsFragment

        fragmentTarget.injectorMap = component.injectorMap

        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        // The owner is the constructor's fragment, not the target.
        val viewModel = FragmentArgsViewModelProvider(fragment, viewModelsCreatorFactory)[TokenDetailsViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragmentTarget.viewModel = viewModel
        // The adapter is assigned after the view model, and a new instance is created per inject
        // call.
        fragmentTarget.adapter = BaseItemAdapter()
    }
}
