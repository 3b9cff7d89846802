/*
 * Declares the view model for editing the merchant company name: back and next actions, a
 * read-only Next flag and a writable name.
 */
package com.veltero.app.ui.fragment.pay.account.editName

import com.veltero.app.ui.model.AbstractViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface PayAccountEditNameContract {

    interface ViewModel : AbstractViewModel {
        fun clickBack()
        fun clickNext()
        val nextEnabled: StateFlow<Boolean>
        val companyName: MutableStateFlow<String>;
    }

}
