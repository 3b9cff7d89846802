package app.injection

import com.veltero.app.dependencies.fragment.FragmentModule_VerificationFragment.VerificationFragmentSubcomponent
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationFragment
import com.veltero.app.ui.fragment.wallet.create.seedPhraseConfirm.VerificationViewModel
import fragmentmodule.VerificationFragmentModule
import app.verification.adapter.AnswerItemDiffCallback
import app.verification.adapter.StepItemDiffCallback
import app.verification.adapter.VerifyItemDiffCallback
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

/**
 * Injects a VerificationFragment with the shared injectorMap, a view model and three list
 * adapters.
 */
class VerificationFragmentSubcomponentImpl(
    val component: AppComponent2,
    val module: VerificationFragmentModule,
    val fragment: VerificationFragment
) : VerificationFragmentSubcomponent {

    override fun inject(target: Any) {
        // Any target that is not a VerificationFragment throws ClassCastException here.
        val fragmentTarget = target as VerificationFragment

        fragmentTarget.injectorMap = component.injectorMap

        val viewModelsCreatorFactory = component.viewModelsCreatorFactory.get() as ViewModelCreatorFactory
        // The owner is the constructor's fragment, not the target.
        val viewModel = FragmentArgsViewModelProvider(fragment, viewModelsCreatorFactory)[VerificationViewModel::class.java]
        dagger.internal.Preconditions.checkNotNull(viewModel)

        fragmentTarget.viewModel = viewModel
        // Each of the three lists gets its own adapter, all created anew on every inject.
        // numberAdapter takes a VerifyItemDiffCallback.
        fragmentTarget.answerAdapter = AnswerItemDiffCallback()
        fragmentTarget.numberAdapter = VerifyItemDiffCallback()
        fragmentTarget.stepAdapter = StepItemDiffCallback()
    }
}
