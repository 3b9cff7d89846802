/*
 * Base binding for a transaction total row, with label, value and currency text views and the
 * total variable that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionTotalBinding extends ViewDataBinding {

    public final MaterialTextView labelView;

    public final MaterialTextView valueView;

    public final MaterialTextView currencyView;

    public TransactionItem.Total total;

@SuppressWarnings("all") public TransactionTotalBinding(Object _bindingComponent, View _root, MaterialTextView labelView, MaterialTextView valueView, MaterialTextView currencyView) {    super(_bindingComponent, _root, 0);this.labelView = labelView;this.valueView = valueView;this.currencyView = currencyView;}
}
