/*
 * Abstract base binding for a layout with one HeaderView. It holds the view model field for
 * subclasses to fill in and passes 2 to ViewDataBinding as its count of observed fields.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.pay.account.editName.PayAccountEditNameContract;
import com.veltero.app.ui.views.HeaderView;

public abstract class PayAccountEditNameBinding extends androidx.databinding.ViewDataBinding {

    public PayAccountEditNameContract.ViewModel viewModel;
    public final HeaderView headerView;

    public PayAccountEditNameBinding(Object _bindingComponent, View _root,
                                     HeaderView headerView) {
        super(_bindingComponent, _root, 2);
        this.headerView = headerView;
    }
}
