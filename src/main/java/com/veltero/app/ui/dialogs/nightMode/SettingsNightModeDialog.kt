/*
 * Bottom sheet that lists the night mode options and lets the user pick one. The adapter is given
 * to the layout through binding variable 2. Row taps go through NightModeSelectAction to the view
 * model. The view model's data flow marks the current mode in the adapter.
 */
package com.veltero.app.ui.dialogs.nightMode

import android.os.Bundle
import android.view.View
import com.veltero.app.ui.model.AbstractViewModel
import com.veltero.wallet.app.R
import javax.inject.Inject
import app.binding2.collectInLifecycle
import app.nightmode.SettingsNightModeAdapter
import app.fragment.flow.BaseSheetFragment

class SettingsNightModeDialog : BaseSheetFragment() {

    @Inject
    lateinit var viewModel : SettingsNightModeDialogContract.ViewModel

    @Inject
    lateinit var adapter: SettingsNightModeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, or the sheet theme would not
        // apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun getLayoutId(): Int  = R.layout.dialog_bottom_settings_night_mode

    // 2 is the binding variable id of the adapter
    override fun getBindingVariables(): List<Pair<Int, Any>> = listOf(Pair(2, adapter))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter's callback takes Any?, so the typed action is cast to fit it.
        adapter.setSelectCallback(NightModeSelectAction(this) as (Any?) -> Unit)
        // Because data is a StateFlow, its current value arrives on the first collection and marks
        // the selected row at once.
        collectInLifecycle(this, viewModel.data) { value ->
            adapter.setSelected(value)
        }
    }

    override fun getViewModel(): AbstractViewModel = viewModel
}
