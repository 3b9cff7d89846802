/*
 * Hosts the wallet edit screen and connects the view model to Android services. Dialog results for
 * emoji, index and wallet type reach the view model through event dispatchers registered when the
 * view is created. Paste requests come back as events, and the fragment reads the clipboard's
 * first item and passes the trimmed text to changeName or changeId. backEnabled drives saveOnBack,
 * so back saves the edits whenever they differ from the stored wallet.
 */
package com.veltero.app.ui.fragment.wallet.edit

import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import app.events2.EventDispatcher
import app.utils.registerEvents
import com.veltero.app.ui.events.EventEmojiSelectListeners
import com.veltero.app.ui.events.EventSelectIndexListeners
import com.veltero.app.ui.events.EventWalletTypeListeners
import com.veltero.wallet.app.R
import fragment.events.BaseViewModelFragment

/**
 * Shows all wallet details and we can change them any time.
 * We can delete wallet or update information from any wallet.
 */

class EditWalletFragment: BaseViewModelFragment() {

    internal lateinit var viewModel: EditWalletContract.ViewModel

    override fun getViewModel() = viewModel
    var saveOnBack = true

    override fun getLayoutId() = R.layout.fragment_wallet_edit

    /**
     * With pending edits, save runs and true is returned, which consumes the press so that save's
     * own navigation finishes it; otherwise the base handling decides.
     */
    override fun onBackPressed(): Boolean {
        if (saveOnBack) viewModel.save()
        return saveOnBack || super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerEvents(
            EventDispatcher(viewModel as EventEmojiSelectListeners),
            EventDispatcher(viewModel as EventSelectIndexListeners),
            EventDispatcher(viewModel as EventWalletTypeListeners)
        )

        collectInLifecycle(viewModel.pasteWalletNameEvent){
            val clip = requireContext().getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text
            clip?.let {
                viewModel.changeName(it.toString().trim())
            }
        }
        collectInLifecycle(viewModel.pasteWalletIdEvent){
            val clip = requireContext().getSystemService(ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text
            clip?.let {
                viewModel.changeId(it.toString().trim())
            }
        }

        collectInLifecycle(viewModel.backEnabled){
            saveOnBack = !it
        }
    }
}
