/*
 * Abstract data binding base for the pay order details screen. It holds the pay and cancel
 * buttons, the header and the orders list, plus the bindable adapter and viewModel that a concrete
 * binding reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.pay.order.details.PayOrderDetailsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import adapters.BaseItemAdapter;

public abstract class PayOrderDetailsBinding extends ViewDataBinding {

    @Nullable
    public final MaterialButton cancelButton;
    @Nullable
    public final RecyclerView ordersList;

    @Nullable
    @Bindable
    public BaseItemAdapter adapter;

    @Nullable
    public final MaterialButton payButton;

    @Nullable
    public final HeaderView header;

    @Nullable
    @Bindable
    public PayOrderDetailsContract.ViewModel viewModel;

    public PayOrderDetailsBinding(Object _bindingComponent, View _root, MaterialButton payButton, RecyclerView ordersList, HeaderView header, MaterialButton cancelButton) {
        // The 1 tells ViewDataBinding to reserve one local field slot for observing a value.
        super(_bindingComponent, _root, 1);
        this.payButton = payButton;
        this.ordersList = ordersList;
        this.header = header;
        this.cancelButton = cancelButton;
    }
}
