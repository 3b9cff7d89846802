/*
 * Declares a transaction row binding that keeps one HeaderSwap variable and eight view references:
 * date, fee, status, two icons, subtitle, title and value. A subclass constructor passes them in;
 * no setter or bind logic is declared here.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionItemBinding4 extends androidx.databinding.ViewDataBinding {
  public TransactionItem.HeaderSwap mHeaderSwap;

  public final MaterialTextView dateView;

  public final MaterialTextView feeView;

  public final MaterialTextView statusView;

  public final ShapeableImageView iconView;

  public final ShapeableImageView secondIconView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  public final MaterialTextView valueView;

  public TransactionItemBinding4(final Object _bindingComponent, final View _root,
      final MaterialTextView dateView, final MaterialTextView feeView,
      final MaterialTextView statusView, final ShapeableImageView iconView,
      final ShapeableImageView secondIconView, final MaterialTextView subtitleView,
      final MaterialTextView titleView, final MaterialTextView valueView) {
    // The 0 passed to ViewDataBinding means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.dateView = dateView;
    this.feeView = feeView;
    this.statusView = statusView;
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
