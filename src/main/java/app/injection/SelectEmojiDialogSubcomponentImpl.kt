/*
 * Injects an emoji selection dialog. It sets a new EmojiItemProvider as the dialog's adapter, then
 * sets as its view model a SelectEmojiDialogViewModel obtained through
 * FragmentArgsViewModelProvider and the app component's view model factory.
 */
package app.injection

import com.veltero.app.dependencies.dialog.DialogModule_SelectEmojiDialog.SelectEmojiDialogSubcomponent
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialog
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogContract
import com.veltero.app.ui.dialogs.selectEmoji.SelectEmojiDialogViewModel
import dialogmodules.SelectEmojiDialogModule
import app.emoji.EmojiItemProvider
import viewmodel.FragmentArgsViewModelProvider
import viewmodel.ViewModelCreatorFactory

class SelectEmojiDialogSubcomponentImpl(private val appComponent: DaggerAppComponent, private val selectEmojiDialogModule:SelectEmojiDialogModule, private val selectEmojiDialog: SelectEmojiDialog):SelectEmojiDialogSubcomponent {
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun inject(instance: Any) {
        val selectEmojiDialog = instance as SelectEmojiDialog
        selectEmojiDialog.adapter = EmojiItemProvider()
        val viewModelFactory = appComponent.viewModelMapProvider.get() as ViewModelCreatorFactory
        // The lookup uses the constructor's dialog as owner (this.selectEmojiDialog), because the
        // local of the same name is the inject argument. checkNotNull then throws
        // NullPointerException if no view model came back.
        val viewModel = FragmentArgsViewModelProvider(this.selectEmojiDialog,viewModelFactory).get(SelectEmojiDialogViewModel::class.java) as SelectEmojiDialogContract.ViewModel
        dagger.internal.Preconditions.checkNotNull(viewModel)
        selectEmojiDialog.viewModel = viewModel
    }

}
