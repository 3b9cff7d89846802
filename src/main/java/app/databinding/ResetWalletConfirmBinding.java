/*
 * Abstract base for a confirm layout with a header, a password input, and confirm and cancel
 * buttons, plus the view model the concrete binding reads.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.wallet.resetConfirm.ResetWalletConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class ResetWalletConfirmBinding extends androidx.databinding.ViewDataBinding {

    public ResetWalletConfirmContract.ViewModel viewModel;

    public final MaterialButton button;
    /** The same button; the Impl reads it as confirmButton. */
    public final MaterialButton confirmButton;

    public final MaterialButton cancelButton;

    public final HeaderView header;

    public final InputView passwordInput;

    /**
     * Two observable slots are reserved. The single button argument fills both button fields, so a
     * caller cannot give them different views.
     */
    public ResetWalletConfirmBinding(Object binding , View view, MaterialButton button ,
    MaterialButton cancelButton, HeaderView header,  InputView passwordInput ) {
        super(binding, view, 2);

        this.button = button ;
        this.confirmButton = button;
        this.cancelButton = cancelButton ;
        this.header = header ;
        this.passwordInput  = passwordInput ;
    }

}
