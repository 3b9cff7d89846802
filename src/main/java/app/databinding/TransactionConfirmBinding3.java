/*
 * Abstract binding base for a transaction confirmation screen. It holds the header, action button
 * and list given by a subclass, together with a view model field and an adapter field. The
 * constructor takes the root first and the binding component last, then passes them to
 * ViewDataBinding in its own order with 4 observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.transaction.confirm.TransactionConfirmContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import adapters.BaseItemAdapter;

public abstract class TransactionConfirmBinding3 extends androidx.databinding.ViewDataBinding {

    public TransactionConfirmContract.ViewModel viewModel;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public BaseItemAdapter dataAdapter;
    public final HeaderView header;
    public final MaterialButton button;
    public final RecyclerView list;

    public TransactionConfirmBinding3(View root
        , RecyclerView list, HeaderView header, MaterialButton button
        , Object bindingComponent) {
        super(bindingComponent, root, 4);
        this.header = header;
        this.button = button;
        this.list = list;
    }
}
