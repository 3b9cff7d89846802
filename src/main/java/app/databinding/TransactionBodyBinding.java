package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor takes 23 views whose order differs from the field order. Many of them are text
 * views of one type, so a swapped pair still compiles but fills the wrong label. The body and
 * listeners start null, and a subclass supplies setBody.
 */
public abstract class TransactionBodyBinding extends ViewDataBinding {

    public final MaterialTextView addressLabel;

    public final View divider;

    public final MaterialTextView timeLabel;

    public final MaterialTextView networkLabel;

    public final MaterialTextView feeLabel;

    public final MaterialTextView titleView;

    public final MaterialTextView dateLabel;

    public final ShapeableImageView addressIcon;

    public final MaterialTextView amountView;

    public final MaterialTextView dateView;

    public final ShapeableImageView networkIcon;

    public final MaterialTextView statusView;

    public final MaterialTextView feeView;

    public final MaterialTextView statusLabel;

    public final MaterialTextView addressView;

    public final MaterialTextView timeView;

    public final MaterialTextView networkView;

    public final MaterialTextView detailsLabel;

    public final MaterialTextView detailsView;

    public final ShapeableImageView feeIcon;

    public final ShapeableImageView iconView;

    public final ShapeableImageView statusIcon;

    public TransactionItem.Body body;
    public TransactionBodyListeners listeners;

@SuppressWarnings("all") public TransactionBodyBinding(Object _bindingComponent, View _root, MaterialTextView titleView, ShapeableImageView iconView, MaterialTextView amountView, MaterialTextView dateView, MaterialTextView statusView, MaterialTextView feeView, MaterialTextView addressView, MaterialTextView timeView, MaterialTextView networkView, MaterialTextView detailsView, ShapeableImageView addressIcon, MaterialTextView addressLabel, View divider, MaterialTextView feeLabel, ShapeableImageView feeIcon, MaterialTextView timeLabel, MaterialTextView dateLabel, ShapeableImageView statusIcon, MaterialTextView statusLabel, ShapeableImageView networkIcon, MaterialTextView networkLabel, MaterialTextView detailsLabel) {    super(_bindingComponent, _root, 0);this.addressLabel = addressLabel;this.divider = divider;this.timeLabel = timeLabel;this.networkLabel = networkLabel;this.feeLabel = feeLabel;this.titleView = titleView;this.dateLabel = dateLabel;this.addressIcon = addressIcon;this.amountView = amountView;this.dateView = dateView;this.networkIcon = networkIcon;this.statusView = statusView;this.feeView = feeView;this.statusLabel = statusLabel;this.addressView = addressView;this.timeView = timeView;this.networkView = networkView;this.detailsLabel = detailsLabel;this.detailsView = detailsView;this.feeIcon = feeIcon;this.iconView = iconView;this.statusIcon = statusIcon;}    public abstract void setBody(TransactionItem.Body body);
}
