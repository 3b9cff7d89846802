package app.injection

import app.walletmodules.BiometryAuthFragmentModule
import com.veltero.app.dependencies.fragment.FragmentModule_BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthContract
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthFragment
import com.veltero.app.ui.fragment.wallet.create.biometry.BiometryAuthViewModel
import viewmodel.FragmentArgsViewModelProvider

/**
 * Sets the injectorMap and view model of a BiometryAuthFragment; its constructor values are
 * public, unlike the other subcomponents.
 */
class BiometryAuthFragmentSubcomponentImpl(
    val component: DaggerAppComponent,
    val module: BiometryAuthFragmentModule,
    val fragment: BiometryAuthFragment
) : FragmentModule_BiometryAuthFragment.BiometryAuthFragmentSubcomponent {

    override fun inject(app: Any) {
       // Casting throws ClassCastException for any other type before injection.
       injectBiometryAuthFragment(app as BiometryAuthFragment)
    }

    private fun injectBiometryAuthFragment(app: BiometryAuthFragment): BiometryAuthFragment {
        app.injectorMap = component.injectorMap()
        // The owner is the fragment from the constructor, not the argument. The contract cast
        // fails if the view model does not implement it.
        val viewModel = FragmentArgsViewModelProvider(
            fragment, component.providesViewModelFactoryProvider.get()
        ).get(BiometryAuthViewModel::class.java) as BiometryAuthContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        return app
    }
}
