package fragmentmodule

import com.veltero.app.ui.fragment.general.GeneralContract
import com.veltero.app.ui.fragment.general.GeneralFragment
import com.veltero.app.ui.fragment.general.GeneralViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the GeneralFragment subcomponent; each injection gets its own instance.
 */
class GeneralModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: GeneralFragment, factory: ViewModelCreatorFactory): GeneralContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[GeneralViewModel::class.java] as GeneralContract.ViewModel
}
