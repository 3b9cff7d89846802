package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltero.app.ui.fragment.transaction.approve.ApproveContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the approval screen views: approve and reject buttons, texts, and the from, to and network
 * icons.
 */
public abstract class ApproveBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton approveButton;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final MaterialTextView feeText;
    @NonNull
    public final ShapeableImageView fromIcon;
    @NonNull
    public final ShapeableImageView toIcon;
    @NonNull
    public final ShapeableImageView networkIcon;
    @NonNull
    public final MaterialTextView fromAddressText;
    @NonNull
    public final MaterialTextView toAddressText;
    /**
     * Non-final and null until assigned.
     */
    public ApproveContract.ViewModel viewModel;

    /**
     * Arguments are positional, and runs of same-typed views sit side by side: four texts after
     * approveButton, three icons, then two address texts. Swapping any two of one type compiles
     * silently and shows data in the wrong view.
     */
    public ApproveBindingBase(Object _bindingComponent, View _root, MaterialButton approveButton, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView amountText, MaterialButton rejectButton, HeaderView headerView, MaterialTextView feeText, ShapeableImageView fromIcon, ShapeableImageView toIcon, ShapeableImageView networkIcon, MaterialTextView fromAddressText, MaterialTextView toAddressText) {
        // Passes 7 to the superclass where the other bases here pass 2.
        super(_bindingComponent, _root, 7);
        this.approveButton = approveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.rejectButton = rejectButton;
        this.headerView = headerView;
        this.feeText = feeText;
        this.fromIcon = fromIcon;
        this.toIcon = toIcon;
        this.networkIcon = networkIcon;
        this.fromAddressText = fromAddressText;
        this.toAddressText = toAddressText;
    }
}
