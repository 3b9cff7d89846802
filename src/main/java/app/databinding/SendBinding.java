/*
 * Abstract base holding the view model, amount and fee currency views, a header and the send
 * button for a concrete binding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.transaction.send.SendContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class SendBinding extends androidx.databinding.ViewDataBinding {

    public SendContract.ViewModel viewModel;

    public final CurrencyView amountView ;

    public final HeaderView header ;

    public final CurrencyView feeView ;

    public final MaterialButton sendButton ;

    public SendBinding(Object binding , View view,
    CurrencyView amount , HeaderView header ,
    CurrencyView fee , MaterialButton button ) {

        // Fifteen observable slots are reserved for the concrete binding's registrations; the two
        // CurrencyView arguments differ only by position.
        super(binding, view, 15);

        this.amountView = amount ;
        this.header = header ;
        this.feeView = fee ;
        this.sendButton =button ;
    }

}
