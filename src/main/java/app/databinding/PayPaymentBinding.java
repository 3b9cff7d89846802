/*
 * Abstract data-binding base for the pay payment layout, holding its header, list, empty text and
 * action button along with the adapter and view model a subclass binds against.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseItemAdapter;
import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayPaymentBinding extends ViewDataBinding {

    public final MaterialTextView emptyText;

    public final RecyclerView list;

    public final HeaderView header;

    public final MaterialButton actionButton;

    public BaseItemAdapter adapter;

    public PayPaymentContract.ViewModel viewModel;

    public PayPaymentBinding(
            View view,
            RecyclerView recyclerView,
            HeaderView headerView,
            MaterialButton button,
            MaterialTextView textView,
            Object obj
    ) {
        // Reserves three observable local field slots. The text view comes last among the view
        // arguments and becomes emptyText, while recyclerView becomes list.
        super(obj, view, 3);
        this.emptyText = textView;
        this.list = recyclerView;
        this.header = headerView;
        this.actionButton = button;
    }
}
