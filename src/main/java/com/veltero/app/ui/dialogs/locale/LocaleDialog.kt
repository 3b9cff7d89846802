/*
 * Bottom sheet listing locales through LocaleListAdapter. The view model's current locale drives
 * the adapter's selection, and a tap in the adapter is passed back to the view model's
 * selectLocale. adapter and viewModel are lateinit, so both must be assigned before
 * getBindingVariables and onViewCreated run.
 */
package com.veltero.app.ui.dialogs.locale

import com.veltero.app.utils.Locales
import com.veltero.app.ui.model.AbstractViewModel
import android.os.Bundle
import android.view.View
import app.binding2.collectInLifecycle
import com.veltero.wallet.app.R
import app.common.LocaleListAdapter
import app.fragment.flow.BaseSheetFragment

class LocaleDialog : BaseSheetFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_locale
    lateinit var viewModel: LocaleDialogContract.ViewModel
    override fun getViewModel(): AbstractViewModel = viewModel

    lateinit var adapter: LocaleListAdapter

    override fun getBindingVariables(): List<Pair<Int, Any?>> {
        // binding variable id for the adapter
        return listOf(
            2 to adapter
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInLifecycle(viewModel.data) {
            adapter.setSelected(it)
        }
        // The chosen value is cast to Locales, and any other type throws a ClassCastException.
        adapter.setSelectCallback { locale ->
            viewModel.selectLocale(locale as Locales)
        }
    }

}
