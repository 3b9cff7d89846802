/*
 * Abstract base for a row showing a TransactionGasItem.Erc: it keeps six labels handed over by the
 * subclass and exposes an icon drawable and the item, both set through abstract setters that the
 * concrete binding implements. The 0 passed to ViewDataBinding means the row observes no local
 * fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionGasItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionGasBinding2 extends androidx.databinding.ViewDataBinding {
   
   public final MaterialTextView labelFifth;
   
   public final MaterialTextView labelFirst;
   
   public final MaterialTextView labelFourth;
   
   public final MaterialTextView labelSecond;
   
   public final MaterialTextView labelSixth;
   
   public final MaterialTextView labelThird;
   
   /**
    * Unlike the labels, icon and item are mutable and stay null until assigned.
    */
   public Drawable icon;
   
   public TransactionGasItem.Erc item;
   
   public TransactionGasBinding2(
         Object _bindingComponent,
         View _root,
         MaterialTextView labelFirst,
         MaterialTextView labelSecond,
         MaterialTextView labelThird,
         MaterialTextView labelFourth,
         MaterialTextView labelFifth,
         MaterialTextView labelSixth
   ) {
      super(_bindingComponent, _root, 0);
      this.labelFirst = labelFirst;
      this.labelSecond = labelSecond;
      this.labelThird = labelThird;
      this.labelFourth = labelFourth;
      this.labelFifth = labelFifth;
      this.labelSixth = labelSixth;
   }
   
   public abstract void setIcon(Drawable icon);
   
   public abstract void setItem(TransactionGasItem.Erc item);
}
