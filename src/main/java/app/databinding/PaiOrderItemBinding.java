/*
 * Abstract binding for a pay order list row: it holds three image views and four text views passed
 * in by a subclass, plus the item and listeners fields that a concrete binding reads when it
 * binds. The 0 passed to the ViewDataBinding constructor means the row observes no local fields,
 * and setItem is left for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderItem;
import com.veltero.app.ui.adapters.anyItems.holders.pay.PaiOrderListeners;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaiOrderItemBinding extends androidx.databinding.ViewDataBinding {
   
   public final ShapeableImageView badgeIcon;
   
   public final MaterialTextView dateView;
   
   public final ShapeableImageView iconView;
   
   public final ShapeableImageView statusIcon;
   
   public final MaterialTextView subtitleView;
   
   /**
    * Nothing in this class reads or assigns item; only the abstract setItem refers to its type.
    */
   public PaiOrderItem item;
   
   public PaiOrderListeners listeners;
   
   public final MaterialTextView amountView;
   
   public final MaterialTextView titleView;
   
   public PaiOrderItemBinding(
         View _root,
         ShapeableImageView iconView,
         ShapeableImageView badgeIcon,
         ShapeableImageView statusIcon,
         MaterialTextView titleView,
         MaterialTextView subtitleView,
         MaterialTextView amountView,
         MaterialTextView dateView,
         Object _bindingComponent
   ) {
      super(_bindingComponent, _root, 0);
      this.titleView = titleView;
      this.subtitleView = subtitleView;
      this.iconView = iconView;
      this.amountView = amountView;
      this.badgeIcon = badgeIcon;
      this.statusIcon = statusIcon;
      this.dateView = dateView;
   }
   
   public abstract void setItem(PaiOrderItem item);
}
