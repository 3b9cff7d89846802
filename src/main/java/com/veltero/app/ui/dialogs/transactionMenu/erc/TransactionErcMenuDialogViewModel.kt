/*
 * Reads gas info and token from the arguments into a StateFlow and maps each click to navigation.
 * Back just closes the sheet. Change gas and change nonce close it and open their screens with
 * values taken from the current data. Both do nothing while that data is null.
 */
package com.veltero.app.ui.dialogs.transactionMenu.erc

import androidx.lifecycle.viewModelScope
import app.flow.helpers.stateInIo
import app.platform.NavigationHelper
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasData
import com.veltero.app.ui.model.BaseViewModel
import com.veltero.wallet.app.R
import kotlinx.coroutines.flow.StateFlow

class TransactionErcMenuDialogViewModel : BaseViewModel(),
    TransactionErcMenuDialogContract.ViewModel {

    // region properties
    private val menuData: StateFlow<TransactionErcMenuData?> =
        stateInIo(arguments, viewModelScope, TransactionErcMenuData::class)
    // endregion


    // region abstract TransactionErcMenuDialogContract.ViewModel properties
    override val data: StateFlow<TransactionErcMenuData?>
        get() = menuData
    // endregion


    // region abstract TransactionErcMenuDialogContract.ViewModel functions
    override fun clickBack() {
        NavigationHelper.dismissDialog(this)
    }

    override fun clickChangeGas() {
        // With no data yet the click is ignored and the sheet stays open.
        menuData.value?.let {
            NavigationHelper.dismissDialog(this)
            // The gas screen gets the gas price in wei, the gas limit and the token. The nonce is
            // not passed on here.
            NavigationHelper.navigate(
                this, R.id.changeGasFragment, ChangeErcGasData(
                    it.gas.gasPriceInWei,
                    it.gas.gasLimit,
                    it.token
                )
            )
        }
    }

    override fun clickChangeNonce() {
        menuData.value?.let {
            NavigationHelper.dismissDialog(this)
            // Only the nonce is passed as the argument, with no token or gas values.
            NavigationHelper.navigate(
                this, R.id.changeNonceFragment,
                it.gas.nonce
            )
        }
    }
    // endregion
}
