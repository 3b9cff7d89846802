package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.walletConnect.dialogs.signTransaction.SignTransactionDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract holder for the sign-transaction dialog's views, assigned once in the constructor.
 */
public abstract class SignTransactionDialogBinding extends ViewDataBinding {

    public SignTransactionDialogContract.ViewModel viewModel;
    public final MaterialTextView titleText;
    public final MaterialButton confirmButton;
    public final MaterialButton rejectButton;
    public final ShapeableImageView firstIcon;
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final MaterialTextView fifthText;
    public final ShapeableImageView secondIcon;
    public final MaterialTextView sixthText;
    public final MaterialTextView seventhText;
    public final MaterialTextView eighthText;
    public final MaterialTextView ninthText;
    public final MaterialTextView tenthText;
    public final MaterialTextView eleventhText;

    /**
     * Arguments are stored in parameter order. Many of them share a type, so swapping two compiles
     * but binds the wrong view.
     */
    public SignTransactionDialogBinding(Object obj, View view, MaterialTextView materialTextView, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12) {
        // viewModel has no initializer and stays null until assigned.
        super(obj, view, 2);
        this.titleText = materialTextView;
        this.confirmButton = materialButton;
        this.rejectButton = materialButton2;
        this.firstIcon = shapeableImageView;
        this.firstText = materialTextView2;
        this.secondText = materialTextView3;
        this.thirdText = materialTextView4;
        this.fourthText = materialTextView5;
        this.fifthText = materialTextView6;
        this.secondIcon = shapeableImageView2;
        this.sixthText = materialTextView7;
        this.seventhText = materialTextView8;
        this.eighthText = materialTextView9;
        this.ninthText = materialTextView10;
        this.tenthText = materialTextView11;
        this.eleventhText = materialTextView12;
    }
}
