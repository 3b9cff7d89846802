/*
 * Abstract binding for the transaction delete screen: it holds a header, a title and a
 * RecyclerView, with an item adapter and view model for a subclass to bind. Two local fields are
 * reserved for observed values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.transaction.delete.TransactionDeleteContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BaseItemAdapter;

public abstract class TransactionDeleteBinding extends ViewDataBinding {
    public BaseItemAdapter item;
    public final RecyclerView recyclerView;
    public final HeaderView headerView;
    public TransactionDeleteContract.ViewModel viewModel;
    public final MaterialTextView titleView;

    /**
     * Here the root view comes first and the component last, unlike most bindings in this package;
     * the superclass still receives them in its usual order.
     */
    public TransactionDeleteBinding(final View view, final RecyclerView recyclerView, final HeaderView headerView, final MaterialTextView titleView, final Object component) {
        super(component, view, 2);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }
}
