/*
 * Listener with one callback, taking no arguments, for the create-company action.
 */
package com.veltero.app.ui.adapters.anyItems.holders.mainService

import com.veltero.app.ui.adapters.anyItems.ItemHolderListeners

interface ServiceMainPayrollCompanyEmptyListeners : ItemHolderListeners {

    fun clickCreateCompany()

}
