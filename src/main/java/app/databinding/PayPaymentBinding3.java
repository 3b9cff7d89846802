package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.pay.payment.PayPaymentContract;
import com.veltero.app.ui.views.HeaderView;

/**
 * Base binding for the payment layout. The header view is fixed at construction; viewModel is
 * assigned afterwards.
 */
public abstract class PayPaymentBinding3 extends ViewDataBinding {

    public final HeaderView header;
    public PayPaymentContract.ViewModel viewModel;

    public PayPaymentBinding3(final Object o, final View view, final HeaderView header) {
        super(o, view, 0);
        this.header = header;
    }

}
