/*
 * Injects a WalletConnectFragment in order. It sets the app component's injectorMap, then a
 * WalletConnectViewModel from FragmentArgsViewModelProvider with the constructor's fragment as
 * owner. It then sets a new BaseItemAdapter and a CacheUseCase read from the app component's
 * walletRepositoryProvider. After these fields are set, inject builds a Web3jConnectManager
 * through its generated factory and fills two of its members from app component providers.
 */
package app.injection

import adapters.BaseItemAdapter
import app.balances.NetworkErrorManager
import app.modules.WalletConnectModule
import com.veltero.app.dependencies.fragment.FragmentModule_WalletConnectFragment
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_Factory
import com.veltero.app.protocols.etherium.web3j.Web3jConnectManager_MembersInjector
import com.veltero.app.protocols.etherium.web3j.Web3jManager
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectContract
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectFragment
import com.veltero.app.ui.fragment.walletConnect.main.WalletConnectViewModel
import com.veltero.app.usecases.cache.CacheUseCase
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class WalletConnectFragmentSubcomponent(
    private val appComponent: DaggerAppComponent,
    private val module: WalletConnectModule,
    private val fragment: WalletConnectFragment
) : FragmentModule_WalletConnectFragment.WalletConnectFragmentSubcomponent {
    override fun inject(instance: Any) {
        val walletConnectFragment = instance as WalletConnectFragment
        walletConnectFragment.injectorMap = appComponent.injectorMap
        val viewModelMapProvider = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        walletConnectFragment.viewModel = dagger.internal.Preconditions.checkNotNull(
            WalletConnectContract.ViewModel::class.java.cast(
                FragmentArgsViewModelProvider(
                    fragment, viewModelMapProvider
                ).get(WalletConnectViewModel::class.java)
            )
        )
        walletConnectFragment.adapter = BaseItemAdapter()
        // The provider's value is cast to CacheUseCase. If it is another type, ClassCastException
        // is thrown with injectorMap, viewModel and adapter already assigned.
        walletConnectFragment.cacheUseCase = appComponent.walletRepositoryProvider.get() as CacheUseCase
        
        val web3jConnectManager = Web3jConnectManager_Factory.newInstance()
        // The manager's members are injected one at a time, Web3jManager first. Each provider
        // value is cast before it is passed in.
        Web3jConnectManager_MembersInjector.injectWeb3jManager(web3jConnectManager,
            appComponent.web3jManagerProvider
                .get() as Web3jManager
        )
        Web3jConnectManager_MembersInjector.injectNetworkErrorManager(web3jConnectManager,
            appComponent.gsonProvider
                .get() as NetworkErrorManager
        )
    }
}
