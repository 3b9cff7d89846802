/*
 * Base binding for the reset-wallet screen that holds cancel and reset buttons, a header and the
 * view model. The constructor takes its buttons in the order cancel, header, reset and passes 0
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.wallet.reset.ResetWalletContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class ResetWalletBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton resetButton;

    public final HeaderView header;

    public ResetWalletContract.ViewModel viewModel;

@SuppressWarnings("all") public ResetWalletBinding(Object _bindingComponent, View _root, MaterialButton cancelButton, HeaderView header, MaterialButton resetButton) {    super(_bindingComponent, _root, 0);this.cancelButton = cancelButton;this.resetButton = resetButton;this.header = header;}
}
