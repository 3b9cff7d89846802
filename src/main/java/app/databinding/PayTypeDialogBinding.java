/*
 * Abstract binding for the pay-type dialog. It holds the list view, an adapter and the dialog's
 * view model, and it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.payType.PayTypeDialogContract;
import app.adapter.payType.PayTypeAdapter;

public abstract class PayTypeDialogBinding extends androidx.databinding.ViewDataBinding {

    public PayTypeDialogContract.ViewModel viewModel;

    public PayTypeAdapter presenter;

    public final RecyclerView recyclerView;

    public PayTypeDialogBinding(View _root, RecyclerView recyclerView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
