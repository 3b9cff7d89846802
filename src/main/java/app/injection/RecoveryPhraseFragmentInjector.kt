package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_RecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseContract
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseCreate.RecoveryPhraseViewModel
import app.wallet.recoveryphrase.RecoveryPhraseAdapter
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory
import wallet.RecoveryPhraseModule

class RecoveryPhraseFragmentInjector(
    val component: AppComponent2,
    val module: RecoveryPhraseModule,
    val fragment: RecoveryPhraseFragment
) : FragmentModule_RecoveryPhraseFragment.RecoveryPhraseFragmentSubcomponent {
    /**
     * Throws if the argument is null or not a RecoveryPhraseFragment. Fields are set on the
     * argument.
     */
    override fun inject(fragment: Any?) {
        fragment as RecoveryPhraseFragment
        fragment.injectorMap = component.getInjectorMap()
        val viewModelFactory = component.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The view model is keyed to this.fragment, the constructor-held instance.
        val model = FragmentArgsViewModelProvider(this.fragment, viewModelFactory)
            .get(RecoveryPhraseViewModel::class.java) as RecoveryPhraseContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(model)
        fragment.viewModel = model
        // The adapter is assigned after the view model, and a new one is made on every call.
        fragment.adapter = RecoveryPhraseAdapter()
    }
}
