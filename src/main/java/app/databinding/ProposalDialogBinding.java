/*
 * Abstract binding for a proposal dialog. It holds accept and cancel buttons, title, message and
 * amount texts, fee and total texts, two icons, the dApp name, the root layout and the dialog's
 * view model. Subclasses fill these in from the inflated layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.walletConnect.dialogs.proposal.ProposalDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProposalDialogBinding extends androidx.databinding.ViewDataBinding {

    public ProposalDialogContract.ViewModel viewModel;

    public final MaterialButton acceptButton;

    public final MaterialButton cancelButton;

    public final MaterialTextView titleText;

    public final ShapeableImageView dappIcon;

    public final MaterialTextView dappName;

    public final ShapeableImageView chainIcon;

    public final ConstraintLayout rootLayout;

    public final MaterialTextView messageText;

    public final MaterialTextView amountText;

    public final MaterialTextView feeText;

    public final MaterialTextView totalText;

    public ProposalDialogBinding(Object _bindingComponent, View _root, MaterialButton acceptButton, MaterialButton cancelButton, MaterialTextView titleText, ShapeableImageView dappIcon, MaterialTextView dappName, ShapeableImageView chainIcon, ConstraintLayout rootLayout, MaterialTextView messageText, MaterialTextView amountText, MaterialTextView feeText, MaterialTextView totalText) {
        // The count 3 sizes the table of observable local fields. Subclasses can observe up to
        // three values, each by a local field id below 3.
        super(_bindingComponent, _root, 3);
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.dappIcon = dappIcon;
        this.dappName = dappName;
        this.chainIcon = chainIcon;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
    }
}
