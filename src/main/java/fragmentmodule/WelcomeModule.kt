package fragmentmodule

import com.veltero.app.ui.fragment.welcome.WelcomeContract
import com.veltero.app.ui.fragment.welcome.WelcomeFragment
import com.veltero.app.ui.fragment.welcome.WelcomeViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Module of the WelcomeFragment subcomponent; each injection gets its own instance.
 */
class WelcomeModule {
    /**
     * The view model is owned by the given fragment and created through the factory's map.
     */
    fun provideViewModel(fragment: WelcomeFragment, factory: ViewModelCreatorFactory): WelcomeContract.ViewModel =
        FragmentArgsViewModelProvider(fragment, factory)[WelcomeViewModel::class.java] as WelcomeContract.ViewModel
}
