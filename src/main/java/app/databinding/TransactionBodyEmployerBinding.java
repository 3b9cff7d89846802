/*
 * Abstract holder for a transaction detail section showing company address, hash, network and
 * company name. Each label and value is its own view, copy icons sit beside the address and hash,
 * and a plain view serves as a divider.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionBodyEmployerListeners;
import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionBodyEmployerBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The item and listeners fields are only stored here. setItem is abstract, so assigning the
     * item and rebinding belong to the concrete binding.
     */
    public TransactionItem.BodyEmployer item;

    public TransactionBodyEmployerListeners listeners;

    public final MaterialTextView companyAddressLabel;

    public final ShapeableImageView companyAddressCopy;

      public final MaterialTextView companyAddressText;

      public final MaterialTextView hashLabel;

      public final ShapeableImageView hashCopy;

      public final MaterialTextView hashText;

      public final View gasDivider;

      public final ShapeableImageView networkIconView;

      public final MaterialTextView networkNameText;

      public final MaterialTextView companyNameLabel;

      public final MaterialTextView companyNameText;

      /**
       * Arguments follow the field order one to one, so swapping two MaterialTextView arguments
       * would silently swap their contents. gasDivider is typed as View, so any view is accepted.
       */
      public TransactionBodyEmployerBinding(Object scope,
       View view, MaterialTextView companyAddressLabel,
            ShapeableImageView companyAddressCopy, MaterialTextView companyAddressText,
            MaterialTextView hashLabel,
       ShapeableImageView hashCopy,
       MaterialTextView hashText,
            View gasDivider, ShapeableImageView networkIconView,
            MaterialTextView networkNameText, MaterialTextView companyNameLabel,
             MaterialTextView companyNameText  ) {

        // No observable slots are reserved; this base registers nothing.
        super(scope, view, 0);

        this.companyAddressLabel = companyAddressLabel;
        this.companyAddressCopy = companyAddressCopy;
        this.companyAddressText = companyAddressText;
        this.hashLabel = hashLabel;
        this.hashCopy = hashCopy;
        this.hashText = hashText;
        this.gasDivider = gasDivider;
        this.networkIconView = networkIconView;
        this.networkNameText = networkNameText;
        this.companyNameLabel = companyNameLabel;
        this.companyNameText = companyNameText;
      }

      public abstract void setItem(TransactionItem.BodyEmployer obj);
}
