/*
 * Abstract binding base for a request screen that stores a currency view, a header view and a
 * confirm button, leaving the view model field to be assigned later.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.request.RequestContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class RequestBinding extends androidx.databinding.ViewDataBinding {
    public final CurrencyView currencyView;
    public final HeaderView headerView;
    public final MaterialButton confirmButton;
    public RequestContract.ViewModel viewModel;

    public RequestBinding(Object obj, View view, CurrencyView currencyView, HeaderView headerView, MaterialButton confirmButton) {
        // Reserves five local field slots for values a subclass observes.
        super(obj, view, 5);
        this.currencyView = currencyView;
        this.headerView = headerView;
        this.confirmButton = confirmButton;
    }
}
