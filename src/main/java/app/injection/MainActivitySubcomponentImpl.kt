/*
 * Injects MainActivity. inject casts the instance, and the private helper fills the activity's
 * injector map, preferences, view model, two pop-ups and five manager fields from the application
 * component's providers. Each manager is read from a provider and cast to the field's type, so a
 * mismatch fails with ClassCastException at injection time. The view model comes from androidx
 * ViewModelProvider with the constructor's activity as owner, which returns that owner's existing
 * instance or creates one through the factory.
 */
package app.injection

import androidx.lifecycle.ViewModelProvider
import app.balances.BalanceUpdater
import app.di.NotificationSettings
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import app.activitymodules.ActivityModule
import app.popup.CommonPopUp
import app.popup.MessagePopUp
import app.prefs.AppPreferences
import com.veltero.app.dependencies.activity.ActivityModule_MainActivity
import com.veltero.app.ui.activity.main.MainActivity
import com.veltero.app.ui.activity.main.MainActivityContract
import com.veltero.app.ui.activity.main.MainActivityViewModel

class MainActivitySubcomponentImpl(
    private val component: DaggerAppComponent,
    private val module: ActivityModule,
    private val activity: MainActivity
) : ActivityModule_MainActivity.MainActivitySubcomponent {
    override fun inject(instance: Any) {
        injectMainActivity(instance as MainActivity)
    }

    private fun injectMainActivity(app: MainActivity): MainActivity {
        // Set before the casts below, so a failing cast leaves this field already assigned.
        app.injectorMap = component.getInjectorMap()
        // the provided value is requested but not kept
        component.resourcesProvider.get()
        // Preferences come from the context provider and are cast to AppPreferences; any other
        // type throws ClassCastException.
        app.preferences = component.contextProvider.get() as AppPreferences
        val viewModelFactory = component.viewModelMapProvider.get()
        // get is typed to MainActivityViewModel and assigned to the contract type, so
        // MainActivityViewModel must implement MainActivityContract.ViewModel for this to compile.
        val viewModel: MainActivityContract.ViewModel =
            ViewModelProvider(activity, viewModelFactory).get(MainActivityViewModel::class.java)
        dagger.internal.Preconditions.checkNotNull(viewModel)
        app.viewModel = viewModel
        // Both pop-ups receive the constructor's activity as both constructor arguments and are
        // created anew on each injection.
        app.networkErrorPopUp =
            CommonPopUp(
                activity,
                activity
            )
        app.messagePopUp =
            MessagePopUp(
                activity,
                activity
            )
        // Each of these five values is cast from its provider's type. Each provider must yield the
        // listed class, or injection stops at that line with the earlier fields already set.
        app.orderManager = component.walletOperationsProvider.get() as BalanceUpdater
        app.payrollEmployerManager = component.bridgeRepositoryProvider.get() as EmployerCompanyManager
        app.payrollEmployeeManager = component.payrollCompanyUseCaseProvider.get() as EmployeeCompanyViewModel
        app.payManager = component.payAccountRepositoryProvider.get() as PayMerchantsManager
        app.notificationsUseCase = component.walletDataProvider.get() as NotificationSettings
        return app
    }
}
