/*
 * Abstract binding base for the transaction speed-up screen. It keeps the empty-state text, item
 * list and header, plus a list adapter and view model that a concrete binding sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.transaction.speedUp.TransactionSpeedUpContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.textview.MaterialTextView;

import adapters.BaseItemAdapter;

public abstract class TransactionSpeedUpBinding extends ViewDataBinding {

    public final MaterialTextView emptyText;
    public final RecyclerView rvItems;
    public final HeaderView header;
    public BaseItemAdapter listAdapter;
    public TransactionSpeedUpContract.ViewModel viewModel;

    /**
     * Unlike the other bases, the root view comes first and the binding component last. Because
     * values are stored by name, the order of rvItems, header and emptyText matters only to
     * callers.
     */
    public TransactionSpeedUpBinding(final View view, final RecyclerView rvItems, final HeaderView header, final MaterialTextView emptyText, final Object o) {
        // Reserves a single observable local field.
        super(o, view, 1);
        this.emptyText = emptyText;
        this.rvItems = rvItems;
        this.header = header;
    }
}
