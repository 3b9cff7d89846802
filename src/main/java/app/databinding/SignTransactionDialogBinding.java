/*
 * Keeps final references to a signing dialog's sixteen views: twelve text views, two buttons and
 * two image views. It also has a view model slot that stays null until assigned. The base class
 * reserves two observed local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignTransactionDialogBinding extends ViewDataBinding {

    public SignTransactionDialogContract.ViewModel viewModel;
    public final MaterialTextView gasPriceText;
    public final MaterialButton confirmButton;
    public final MaterialButton rejectButton;
    public final ShapeableImageView networkIcon;
    public final MaterialTextView networkNameText;
    public final MaterialTextView dataText;
    public final MaterialTextView dappNameText;
    public final MaterialTextView gasCommissionText;
    public final MaterialTextView gasText;
    public final ShapeableImageView dappIcon;
    public final MaterialTextView dappDescriptionText;
    public final MaterialTextView toText;
    public final MaterialTextView dappUrlText;
    public final MaterialTextView walletAddressText;
    public final MaterialTextView walletIconText;
    public final MaterialTextView walletNameText;

    /**
     * Every argument is assigned by position, so reordering same-typed arguments still compiles
     * but binds the wrong view. The first button becomes confirmButton and the second
     * rejectButton; the first image becomes networkIcon and the second dappIcon.
     */
    public SignTransactionDialogBinding(Object obj, View view, MaterialTextView materialTextView, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12) {
        super(obj, view, 2);
        // Text views map in argument order: gasPriceText, then networkNameText, dataText,
        // dappNameText, gasCommissionText, gasText, dappDescriptionText, toText, dappUrlText,
        // walletAddressText, walletIconText and walletNameText.
        this.gasPriceText = materialTextView;
        this.confirmButton = materialButton;
        this.rejectButton = materialButton2;
        this.networkIcon = shapeableImageView;
        this.networkNameText = materialTextView2;
        this.dataText = materialTextView3;
        this.dappNameText = materialTextView4;
        this.gasCommissionText = materialTextView5;
        this.gasText = materialTextView6;
        this.dappIcon = shapeableImageView2;
        this.dappDescriptionText = materialTextView7;
        this.toText = materialTextView8;
        this.dappUrlText = materialTextView9;
        this.walletAddressText = materialTextView10;
        this.walletIconText = materialTextView11;
        this.walletNameText = materialTextView12;
    }
}
