package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.web.dialogs.confirm.WebTransactionConfirmContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the web transaction confirm dialog. These include an included ERC gas binding
 * (gasBinding) and its container. The constructor does not set viewModel.
 */
public abstract class WebTransactionConfirmDialogBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final ShapeableImageView tokenIcon;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;

    public final TransactionGasBinding2 gasBinding;

    public final ConstraintLayout gasContainer;

    public final MaterialTextView feeText;
    public final MaterialTextView totalText;
    public final MaterialTextView networkText;
    public final MaterialTextView addressText;
    public final MaterialTextView valueText;

    /**
     * The same views under the names the Impl reads, in the order it passes them: network name,
     * data, the address row and its text, then url, wallet key, wallet icon and wallet name.
     */
    public final MaterialTextView networkNameText;
    public final MaterialTextView dataText;
    public final ConstraintLayout addressGroup;
    public final MaterialTextView urlText;
    public final MaterialTextView walletKeyText;
    public final MaterialTextView walletIconText;
    public final MaterialTextView walletNameText;

    public WebTransactionConfirmContract.ViewModel viewModel;

    /**
     * Arguments are stored purely by position. The two buttons are cancel then confirm, and the
     * last five texts map to fee (also addressText: the Impl's address row), total, network, the
     * wallet icon text and value. Passing them in another order
     * binds the wrong views without any error.
     */
    public WebTransactionConfirmDialogBinding(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, ShapeableImageView shapeableImageView,
                                              MaterialTextView materialTextView, MaterialTextView materialTextView2, TransactionGasBinding2 transactionGasErcBinding, ConstraintLayout constraintLayout,
                                              MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6,
                                              MaterialTextView materialTextView7) {
        super(obj, view, 4);
        this.cancelButton = materialButton;
        this.confirmButton = materialButton2;
        this.tokenIcon = shapeableImageView;
        this.titleText = materialTextView;
        this.messageText = materialTextView2;
        this.gasBinding = transactionGasErcBinding;
        this.gasContainer = constraintLayout;
        this.feeText = materialTextView3;
        this.totalText = materialTextView4;
        this.networkText = materialTextView5;
        this.addressText = materialTextView3;
        this.valueText = materialTextView7;
        this.networkNameText = materialTextView;
        this.dataText = materialTextView2;
        this.addressGroup = constraintLayout;
        this.urlText = materialTextView4;
        this.walletKeyText = materialTextView5;
        this.walletIconText = materialTextView6;
        this.walletNameText = materialTextView7;
    }
}
