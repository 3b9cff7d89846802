/*
 * Holds twelve views as final public fields: two buttons, six text views, three image views and a
 * header. It forwards the binding component and root view to ViewDataBinding, and a subclass
 * locates the views and hands them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltero.app.ui.fragment.transaction.approve.ApproveContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The class is abstract, so only a subclass can be built, and that subclass must pass every view
 * up, because the fields are final and are assigned only here.
 */
public abstract class ApproveBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton approveButton;
    @NonNull
    public final MaterialTextView contractText;
    @NonNull
    public final MaterialTextView amountUsdText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final MaterialButton rejectButton;
    @NonNull
    public final HeaderView headerView;
    @NonNull
    public final MaterialTextView commentText;
    @NonNull
    public final ShapeableImageView networkIconView;
    @NonNull
    public final ShapeableImageView shareButton;
    @NonNull
    public final ShapeableImageView tokenIconView;
    @NonNull
    public final MaterialTextView tokenSymbolText;
    @NonNull
    public final MaterialTextView networkNameText;
    /**
     * This field is neither final nor assigned in this class, so it stays null until other code
     * sets it.
     */
    public ApproveContract.ViewModel viewModel;

    /**
     * Each parameter is stored in the field of the same name. Nine of them share the
     * MaterialTextView or ShapeableImageView type, so a caller that passes two of them in the
     * wrong order still compiles.
     */
    public ApproveBindingBase(Object _bindingComponent, View _root, MaterialButton approveButton, MaterialTextView contractText, MaterialTextView amountUsdText, MaterialTextView amountText, MaterialButton rejectButton, HeaderView headerView, MaterialTextView commentText, ShapeableImageView networkIconView, ShapeableImageView shareButton, ShapeableImageView tokenIconView, MaterialTextView tokenSymbolText, MaterialTextView networkNameText) {
        // The third argument is ViewDataBinding's local field count, which sizes its table of
        // observable registrations. A subclass may therefore register observables only under ids 0
        // to 6.
        super(_bindingComponent, _root, 7);
        this.approveButton = approveButton;
        this.contractText = contractText;
        this.amountUsdText = amountUsdText;
        this.amountText = amountText;
        this.rejectButton = rejectButton;
        this.headerView = headerView;
        this.commentText = commentText;
        this.networkIconView = networkIconView;
        this.shareButton = shareButton;
        this.tokenIconView = tokenIconView;
        this.tokenSymbolText = tokenSymbolText;
        this.networkNameText = networkNameText;
    }
}
