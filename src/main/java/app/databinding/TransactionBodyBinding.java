/*
 * Base binding for the body block of a transaction detail. It exposes 22 views plus the body and
 * listener variables, and subclasses implement setBody to bind them. The constructor takes the
 * views in a different order from the field declarations, so callers must pass them in parameter
 * order; it forwards 0 observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBodyBinding extends ViewDataBinding {

    public final MaterialTextView hashText;

    /**
     * Typed as a plain View, unlike the text and image views around it, so only View methods apply
     * without a cast.
     */
    public final View bottomGroupView;

    public final MaterialTextView networkNameText;

    public final MaterialTextView walletIdLabel;

    /**
     * Declared as a text view despite its name, as is tokenGroup below.
     */
    public final MaterialTextView networkGroup;

    public final MaterialTextView titleView;

    public final MaterialTextView tokenGroup;

    public final ShapeableImageView hashButton;

    public final MaterialTextView amountView;

    public final MaterialTextView dateView;

    public final ShapeableImageView copyButton;

    public final MaterialTextView statusView;

    public final MaterialTextView feeView;

    public final MaterialTextView tokenNameText;

    public final MaterialTextView addressView;

    public final MaterialTextView timeView;

    public final MaterialTextView networkView;

    public final MaterialTextView walletIdText;

    public final MaterialTextView detailsView;

    public final ShapeableImageView networkIconImage;

    public final ShapeableImageView iconView;

    public final ShapeableImageView tokenIconImage;

    /**
     * Set by subclasses through setBody; listeners has no setter at this level.
     */
    public TransactionItem.Body body;
    public TransactionBodyListeners listeners;

/**
 * Argument order runs title, icon, amount, date, status, fee, address, time, network, details,
 * then the hash, group, token, copy and wallet-id views.
 */
@SuppressWarnings("all") public TransactionBodyBinding(Object _bindingComponent, View _root, MaterialTextView titleView, ShapeableImageView iconView, MaterialTextView amountView, MaterialTextView dateView, MaterialTextView statusView, MaterialTextView feeView, MaterialTextView addressView, MaterialTextView timeView, MaterialTextView networkView, MaterialTextView detailsView, ShapeableImageView hashButton, MaterialTextView hashText, View bottomGroupView, MaterialTextView networkGroup, ShapeableImageView networkIconImage, MaterialTextView networkNameText, MaterialTextView tokenGroup, ShapeableImageView tokenIconImage, MaterialTextView tokenNameText, ShapeableImageView copyButton, MaterialTextView walletIdLabel, MaterialTextView walletIdText) {    super(_bindingComponent, _root, 0);this.hashText = hashText;this.bottomGroupView = bottomGroupView;this.networkNameText = networkNameText;this.walletIdLabel = walletIdLabel;this.networkGroup = networkGroup;this.titleView = titleView;this.tokenGroup = tokenGroup;this.hashButton = hashButton;this.amountView = amountView;this.dateView = dateView;this.copyButton = copyButton;this.statusView = statusView;this.feeView = feeView;this.tokenNameText = tokenNameText;this.addressView = addressView;this.timeView = timeView;this.networkView = networkView;this.walletIdText = walletIdText;this.detailsView = detailsView;this.networkIconImage = networkIconImage;this.iconView = iconView;this.tokenIconImage = tokenIconImage;}    public abstract void setBody(TransactionItem.Body body);
}
