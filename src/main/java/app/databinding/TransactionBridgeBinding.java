/*
 * Declares the fields of a bridge transaction row: the bound item and its listeners, plus the icon
 * and text views passed in by a subclass.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeHolderListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBridgeItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBridgeBinding extends androidx.databinding.ViewDataBinding {
  public TransactionBridgeItem item;

  public TransactionBridgeHolderListeners listeners;

  public final ShapeableImageView iconView;

  public final MaterialTextView textView;

  public TransactionBridgeBinding(final Object _bindingComponent, final View _root,
      final ShapeableImageView iconView, final MaterialTextView textView) {
    // Passing 0 registers no observable fields with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.textView = textView;
  }

  public abstract void setItem(final TransactionBridgeItem item);
}
