/*
 * Builds the main menu state for the screen and handles its clicks and dialog results. Builders
 * turn the company and merchant states from the three managers into the available and active
 * sections. These are joined with two fixed card sections into one flat menu list. Meanwhile
 * visibleLogIn follows the cached wallet and the OAuth check to decide whether an action must
 * first go through login. Clicks and update check visibleLogIn, then either start the sign-message
 * login or navigate and run handlers through loadBlocking or loadNotBlocking.
 */
package com.veltero.app.ui.fragment.general.menu

import app.api.continuations.WalletDbOperations
import androidx.lifecycle.viewModelScope
import com.veltero.app.managers.EmployeeCompanyViewModel
import com.veltero.app.managers.EmployerCompanyManager
import com.veltero.app.managers.PayMerchantsManager
import com.veltero.app.network.repositories.OauthRepository
import com.veltero.app.ui.adapters.anyItems.holders.mainService.ServiceMainCardItem
import com.veltero.app.ui.dialogs.network.balance.NetworkDialogData
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogData
import com.veltero.app.ui.events.EventConfirmSignMessageItem
import com.veltero.app.ui.events.NetworkDialogResult
import com.veltero.app.ui.fragment.general.menu.services.ActiveServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.AvailableServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.EnabledServicesHolder
import com.veltero.app.ui.fragment.general.menu.services.FeatureServicesHolder
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import com.veltero.app.utils.StringResArgs
import com.veltero.wallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.platform.navigate
import app.prefs.AppPreferences
import app.flow.menu.MainMenuMessageFetcher
import app.flow.menu.MenuItemClickHandler
import app.flow.menu.PayrollNavigationHandler
import app.flow.menu.AutoLoginSignMessage
import app.flow.menu.MenuFlowEmitter
import app.service.items.PayEmptyStateBuilder
import app.service.items.PayServiceItemsBuilder
import com.veltero.app.managers.EmployeeCompany
import com.veltero.app.managers.EmployerCompany
import com.veltero.app.managers.PayMerchants
import shimmer.ShimmerMainServiceItem

class GeneralMainMenuViewModel(
    override val payrollEmployerManager: EmployerCompanyManager,
    override val payrollEmployeeManager: EmployeeCompanyViewModel,
    override val payManager: PayMerchantsManager,
    val preferences: AppPreferences,
    private val cacheUseCase: CacheUseCase,
    private val accountRepository: WalletDbOperations,
    val oauthRepository: OauthRepository,
): BaseViewModel(),
    GeneralMainMenuContract.ViewModel,
    ActiveServicesHolder, AvailableServicesHolder, EnabledServicesHolder, FeatureServicesHolder
{
    // The bodies of the two service sections (app.service.items).
    @Suppress("UNCHECKED_CAST")
    private val payEmptyStateBuilder =
        PayEmptyStateBuilder(3, null) as suspend (EmployerCompany?, PayMerchants?) -> List<Any>

    // Called with the employer, employee and merchant states, any of which may be null, and
    // produces the active section's items.
    @Suppress("UNCHECKED_CAST")
    private val payServiceItemsBuilder =
        PayServiceItemsBuilder(4, null) as suspend (EmployerCompany?, EmployeeCompany?, PayMerchants?) -> List<Any>

    // Starts only when first collected, which visibleLogIn does eagerly during construction; the
    // value is null until the cache emits a wallet.
    val walletState = cacheUseCase.walletFlow
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // True when the user must log in. With no wallet, the first step gives false, so isLoggedIn is
    // false and this becomes true. A wallet whose key exists and whose OAuth validation passes
    // gives false. The value holds false until the first result arrives, so an early read treats
    // login as not required.
    override val visibleLogIn =
        walletState
            .transformLatest { wallet ->
                emitAll(
                    if(wallet == null) flowOf(false)
                    else accountRepository.exists(wallet.publicKey)
                )
            }
            .mapLatest { exists ->
                exists && withContext(Dispatchers.Default) {
                    // transformLatest drops the exists stream of a replaced wallet, and mapLatest
                    // cancels a validation still running when a newer exists value arrives, so
                    // only the latest wallet's result is kept.
                    oauthRepository.validate()
                }
            }
            .map { isLoggedIn -> !isLoggedIn }
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    override val availableServices = getAvailableServices()

    override val activeServices = getActiveServices()

    // Emits the fixed list once and completes; combine keeps using that last value.
    private val enabledServices = flow {
        emit(getEnabledServices())
    }

    private val featureServices = flow {
        emit(getFeatureServices())
    }

    // combine emits only after all four sections have produced a list, so the four shimmer
    // placeholders stay until then. The four section properties are read here during construction,
    // so they must be declared above this one, or they would still be null at this point.
    override val menu =
        combine(
            availableServices,
            activeServices,
            enabledServices,
            featureServices
        ) { available, active, enabled, feature ->
            listOf(available, active, enabled, feature)
        }
            // sections are shown one after another in this order
            .map { sections -> sections.flatMap { it as List<Any> } }
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope, SharingStarted.Eagerly,
                listOf(ShimmerMainServiceItem, ShimmerMainServiceItem, ShimmerMainServiceItem, ShimmerMainServiceItem)
            )

    // True while either lock flag is set or either company state is still null. It starts true, so
    // the screen counts as loading until both companies are known.
    override val loadingServices =
        combine(
            activityLock,
            loading,
            payrollEmployerManager.companyState,
            payrollEmployeeManager.employeeCompanyState
        ) { activityLock, isLoading, item1, item2 ->
            activityLock || isLoading || item1 == null || item2 == null
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    // Fetches the message to sign while blocking the screen. On success the result, cast to
    // String, opens the sign-message dialog; on failure nothing is navigated.
    override fun clickLogIn() {
        loadBlocking {
            MainMenuMessageFetcher(this).fetch()
        }.onSuccess {
            navigate(
                fragmentId = R.id.signMessageDialog,
                args = SignMessageDialogData(it as String, true),
            )
        }
    }

    // Named apart from the availableServices getter on the JVM.
    @JvmName("availableServicesFlow")
    fun getAvailableServices() = combine(
        payrollEmployerManager.companyState,
        payManager.allMerchantsState,
    ) { item1, item2 ->
        payEmptyStateBuilder(item1, item2)
    }

    // Re-runs the builder whenever any of the three states changes, once each has a first value.
    @JvmName("activeServicesFlow")
    fun getActiveServices() = combine(
        payrollEmployerManager.companyState,
        payrollEmployeeManager.employeeCompanyState,
        payManager.allMerchantsState
    ) { item1, item2, item3 ->
        payServiceItemsBuilder(item1, item2, item3)
    }

    // Fixed section; each call returns a new single-card list.
    override suspend fun getEnabledServices(): List<Any> =
        listOf(
            ServiceMainCardItem(
                id = "image_service_treasure",
                icon = R.drawable.image_service_treasure,
                title = StringResArgs(R.string.service_treasure_title),
                desc = StringResArgs(R.string.service_treasure_desc),
                url = "https://pay.service.example/",
                enabled = true
            )
        )

    override suspend fun getFeatureServices(): List<Any> =
        listOf(
            ServiceMainCardItem(
                id = "image_service_donations",
                icon = R.drawable.image_service_donations,
                title = StringResArgs(R.string.service_donations_title),
                desc = StringResArgs(R.string.service_donations_desc),
                url = "https://pay.service.example/",
                isFeatureService = true,
                isAvailableForLogInService = false
            )
        )

    // Paying needs a login: while visibleLogIn is true, the login flow starts instead.
    override fun clickPay() {
        if(visibleLogIn.value) {
            clickLogIn()
        } else {
            navigate(
                fragmentId = R.id.payAccountFragment,
                hostId = R.id.activity_placeholder,
            )
        }
    }

    override fun clickWork(work: EmployeeCompanyItem) {
        navigate(
            fragmentId = R.id.action_generalFragment_to_payrollEmployeeFragment,
            hostId = R.id.activity_placeholder,
        )
    }

    // The chosen company is stored in the manager's mutable state before navigating, so it is
    // already set when the employer group opens.
    override fun clickCompany(company: EmployerCompanyItem) {
        payrollEmployerManager.companyItemMutable.value = company
        navigate(
            fragmentId = R.id.payrollEmployerGroup,
            hostId = R.id.activity_placeholder,
        )
    }

    // Opens the network dialog with the employer's current balances. Its key must match the one
    // onEvent checks, or the chosen network is ignored.
    override fun clickCreateCompany() {
        if(visibleLogIn.value) {
            clickLogIn()
        } else {
            navigate(
                fragmentId = R.id.mainNetworkDialog,
                args = NetworkDialogData(
                    key = "key_network_select_service_create_company",
                    networks = payrollEmployerManager.balancesState.value,
                    closeOnSelect = false,
                ),
            )
        }
    }

    override fun onEvent(result: NetworkDialogResult?) {
        // Results from other dialogs also arrive here and are filtered out by key; a null result
        // does nothing.
        if (result != null && result.key == "key_network_select_service_create_company") {
            loadNotBlocking(PayrollNavigationHandler(this, result, null) as suspend () -> Any?)
        }
    }

    override fun clickCard(item: ServiceMainCardItem) {
        // The card handler runs without blocking the screen.
        loadNotBlocking(MenuItemClickHandler(item, this, null) as suspend () -> Any?)
    }

    // Acts only on a confirmed sign: the message is signed and sent, auto-login stored as chosen,
    // and the services reload.
    override fun onEvent(isEmail: Boolean?, items: EventConfirmSignMessageItem) {
        // Only a true isEmail acts; false or null leaves the confirmed item unused.
        if (isEmail == true && items != null) {
            loadBlocking {
                AutoLoginSignMessage(items, this@GeneralMainMenuViewModel)()
            }.onSuccess {
                // The menu reloads only after signing succeeded; a failed sign triggers nothing.
                loadNotBlocking { MenuFlowEmitter(this@GeneralMainMenuViewModel)() }
            }
        }
    }

    // Called by the screen on view creation. Because visibleLogIn starts false, a call made before
    // the login check finishes takes the load path.
    override fun update() {
        if(visibleLogIn.value) {
            clickLogIn()
        } else {
            loadNotBlocking {
                MenuFlowEmitter(this@GeneralMainMenuViewModel)()
            }
        }
    }

    // Both screens open in the same host: pay account first, then order creation.
    override fun clickCreateOrder() {
        navigate(
            fragmentId = R.id.payAccountFragment,
            hostId = R.id.activity_placeholder,
        )
        navigate(
            fragmentId = R.id.payOrderCreateFragment,
            hostId = R.id.activity_placeholder,
        )
    }
}
