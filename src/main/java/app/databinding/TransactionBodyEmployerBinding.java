package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds one employer transaction body row: its item, listeners and views.
 */
public abstract class TransactionBodyEmployerBinding extends androidx.databinding.ViewDataBinding {

    public TransactionItem.BodyEmployer item;

    public TransactionBodyEmployerListeners listeners;

    public final MaterialTextView title;

    public final ShapeableImageView icon;

      public final MaterialTextView subtitle;

      public final MaterialTextView date;

      public final ShapeableImageView status;

      public final MaterialTextView description;

      public final View divider;

      public final ShapeableImageView avatar;

      public final MaterialTextView amount;

      public final MaterialTextView fee;

      public final MaterialTextView amountPlusFee;

      /**
       * Six text views and three image views share types. The position of each argument decides
       * which view it becomes, so a swapped argument still compiles.
       */
      public TransactionBodyEmployerBinding(Object scope,
       View view, MaterialTextView title,
            ShapeableImageView icon, MaterialTextView subtitle,
            MaterialTextView date,
       ShapeableImageView status,
       MaterialTextView description,
            View divider, ShapeableImageView avatar,
            MaterialTextView amount, MaterialTextView fee,
             MaterialTextView amountPlusFee  ) {

        super(scope, view, 0);

        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
        this.date = date;
        this.status = status;
        this.description = description;
        this.divider = divider;
        this.avatar = avatar;
        this.amount = amount;
        this.fee = fee;
        this.amountPlusFee = amountPlusFee;
      }

      public abstract void setItem(TransactionItem.BodyEmployer obj);
}
