/*
 * Abstract binding for a transaction list header that holds only the header name variable and
 * passes the caller's local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.adapters.anyItems.holders.transaction.TransactionItem;

public abstract class TransactionHeaderBinding extends androidx.databinding.ViewDataBinding {
 public TransactionItem.HeaderName header;

 public TransactionHeaderBinding(View _root, int _localFieldCount, Object _bindingComponent) {
  super(_bindingComponent, _root, _localFieldCount);
 }
}
