/*
 * Wires a SecretRecoveryPhraseFragment in a fixed sequence. It first receives injectorMap from the
 * component, then a SecretRecoveryPhraseViewModel from FragmentArgsViewModelProvider over target
 * and the component's factory, then a newly built RecoveryPhraseAdapter.
 */
package app.injection

import dagger.internal.Preconditions
import app.wallet.recoveryphrase.RecoveryPhraseAdapter
import com.veltero.app.dependencies.fragment.FragmentModule_SecretRecoveryPhraseFragment.SecretRecoveryPhraseFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.seedPhrase.SecretRecoveryPhraseViewModel
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import walletmodule.SecretRecoveryPhraseFragmentModule

class SecretRecoveryPhraseFragmentSubcomponentImpl(
        private val component: DaggerAppComponent,
        private val module: SecretRecoveryPhraseFragmentModule,
        private val target: SecretRecoveryPhraseFragment,
) : SecretRecoveryPhraseFragmentSubcomponent {
    override fun inject(arg: Any?) {
        val fragment = arg as SecretRecoveryPhraseFragment
        // Assigned before the lookup, so it stays set even when the lookup or null check throws.
        fragment.injectorMap = component.injectorMap
        val factory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        val viewModel = FragmentArgsViewModelProvider(target, factory)
                .get(SecretRecoveryPhraseViewModel::class.java)
        Preconditions.checkNotNull(viewModel)
        fragment.viewModel = viewModel
        // A new adapter is built on each call and is only reached once the view model is non-null.
        fragment.adapter = RecoveryPhraseAdapter()
    }
}
