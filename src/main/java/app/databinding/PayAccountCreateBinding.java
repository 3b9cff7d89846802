/*
 * Abstract data-binding holder for an account-creation layout with a header, a confirm button, an
 * icon and its caption, and two currency pickers, plus a view-model slot that subclasses bind
 * from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.pay.account.create.PayAccountCreateContract;
import com.veltero.app.ui.views.CurrencyView;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayAccountCreateBinding extends ViewDataBinding {

    public final MaterialButton confirm;

    public final ShapeableImageView icon;

    public final HeaderView header;

    public final CurrencyView primaryCurrency;

    public final CurrencyView secondaryCurrency;

    public final MaterialTextView iconText;

    public PayAccountCreateContract.ViewModel mViewModel;

    /**
     * Views are passed by position as confirm, header, icon, icon text, then the primary and
     * secondary currency. Both CurrencyView arguments share a type, so swapping them would compile
     * and silently exchange the pickers.
     */
    public PayAccountCreateBinding(Object obj, View view, MaterialButton materialButton, HeaderView headerView, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, CurrencyView currencyView, CurrencyView currencyView2) {
        // Reserves six local observable-field slots in ViewDataBinding for subclasses to register
        // watched values in.
        super(obj, view, 6);
        this.confirm = materialButton;
        this.header = headerView;
        this.icon = shapeableImageView;
        this.iconText = materialTextView;
        this.primaryCurrency = currencyView;
        this.secondaryCurrency = currencyView2;
    }
}
