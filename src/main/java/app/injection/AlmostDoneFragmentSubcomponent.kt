/*
 * Fills an AlmostDoneFragment's fields when inject is called. It first copies the app component's
 * injectorMap onto the fragment. It then asks FragmentArgsViewModelProvider for an
 * AlmostDoneViewModel, using the fragment given at construction as owner and the app's
 * ViewModelCreatorFactory. The result is stored only after it passes a cast to
 * AlmostDoneContract.ViewModel and a non-null check.
 */
package app.injection

import app.modules.AlmostDoneModule
import com.veltero.app.dependencies.fragment.FragmentModule_AlmostDoneFragment
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneFragment
import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class AlmostDoneFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: AlmostDoneModule,
    private val fragment: AlmostDoneFragment
) : FragmentModule_AlmostDoneFragment.AlmostDoneFragmentSubcomponent {
    override fun inject(instance: Any) {
        val AlmostDoneFragment = instance as AlmostDoneFragment
        AlmostDoneFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // A result that does not implement the contract throws ClassCastException. A null result
        // passes the cast, and checkNotNull then throws NullPointerException.
        AlmostDoneFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            AlmostDoneContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(AlmostDoneViewModel::class.java)
            )
        )
    }
}
