/*
 * Abstract base for a row showing a TransactionsHistoryItem.Out: it stores an icon view and four
 * text views from the subclass and holds the item and the listeners as public fields. setItem is
 * abstract, and the 0 passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionsHistoryBinding extends androidx.databinding.ViewDataBinding {
   
   public final MaterialTextView amountView;
   
   public final MaterialTextView dateView;
   
   public final ShapeableImageView iconView;
   
   public final MaterialTextView statusView;
   
   public final MaterialTextView titleView;
   
   public TransactionsHistoryItem.Out item;
   
   /**
    * No setter is declared for listeners in this base, unlike item; the concrete binding assigns
    * it.
    */
   public TransactionsHistoryListeners listeners;
   
   public TransactionsHistoryBinding(
         View _root,
         ShapeableImageView iconView,
         MaterialTextView titleView,
         MaterialTextView amountView,
         MaterialTextView dateView,
         MaterialTextView statusView,
         Object _bindingComponent
   ) {
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.iconView = iconView;
      this.amountView = amountView;
      this.dateView = dateView;
      this.statusView = statusView;
   }
   
   public abstract void setItem(TransactionsHistoryItem.Out item);
}
