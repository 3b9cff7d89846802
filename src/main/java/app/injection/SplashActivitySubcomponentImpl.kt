/*
 * Injects a SplashActivity with the component's injectorMap, an AppPreferences taken from
 * contextProvider and a SplashActivityViewModel. Unlike the fragment and dialog injectors, it
 * resolves the view model with androidx ViewModelProvider, using target as the ViewModelStoreOwner
 * and the component's factory.
 */
package app.injection

import dagger.internal.Preconditions
import activitymodule.SplashActivityModule
import androidx.lifecycle.ViewModelProvider
import app.balances.AutoLockTracker
import app.prefs.AppPreferences
import com.veltero.app.dependencies.activity.ActivityModule_SplashActivity.SplashActivitySubcomponent
import com.veltero.app.ui.activity.splash.SplashActivity
import com.veltero.app.ui.activity.splash.SplashActivityContract
import com.veltero.app.ui.activity.splash.SplashActivityViewModel
import viewmodel.ViewModelCreatorFactory

class SplashActivitySubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: SplashActivityModule,
        private val target: SplashActivity,
) : SplashActivitySubcomponent {
    override fun inject(arg: Any?) {
        val activity = arg as SplashActivity
        activity.injectorMap = component.injectorMap
        // The tracker is resolved from its provider but not assigned anywhere
        component.resourcesProvider.get() as AutoLockTracker
        // The value from contextProvider is cast to AppPreferences; any other type throws
        // ClassCastException.
        activity.preferences = component.contextProvider.get() as AppPreferences
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // ViewModelProvider returns the instance already stored for target's ViewModelStore or
        // creates one through the factory.
        val viewModel: SplashActivityContract.ViewModel = ViewModelProvider(target, factory)
                .get(SplashActivityViewModel::class.java)
        Preconditions.checkNotNull(viewModel)
        activity.viewModel = viewModel
    }

}
