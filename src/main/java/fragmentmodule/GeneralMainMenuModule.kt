package fragmentmodule

import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuFragment
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the GeneralMainMenuFragment subcomponent; each injection gets its own instance.
 */
class GeneralMainMenuModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: GeneralMainMenuFragment, factory: ViewModelCreatorFactory): GeneralMainMenuContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[GeneralMainMenuViewModel::class.java] as GeneralMainMenuContract.ViewModel
}
