/*
 * Base binding for the transaction-details screen that holds an action button, a title, a recycler
 * and a header, along with the adapter and view model variables. The constructor takes the root
 * view first and the binding component last, and passes 4 locally observed fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;

import com.veltero.app.ui.fragment.transaction.details.TransactionDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionDetailsBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final MaterialTextView titleText;

    public final RecyclerView recyclerView;

    public final HeaderView header;

    public BaseItemAdapter adapter;
    public TransactionDetailsContract.ViewModel viewModel;

@SuppressWarnings("all") public TransactionDetailsBinding(View _root, RecyclerView recyclerView, HeaderView header, MaterialButton actionButton, MaterialTextView titleText, Object _bindingComponent) {    super(_bindingComponent, _root, 4);this.actionButton = actionButton;this.titleText = titleText;this.recyclerView = recyclerView;this.header = header;}
}
