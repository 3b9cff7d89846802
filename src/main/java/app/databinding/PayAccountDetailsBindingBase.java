/*
 * Declares the views and variables that a pay-account-details binding shares with its subclass: a
 * header, a list and an action button, all set once in the constructor, plus a bindable view model
 * and a nullable item adapter that the subclass fills and binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StateFlowItemAdapter;

import com.veltero.app.ui.fragment.pay.account.details.PayAccountContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class PayAccountDetailsBindingBase extends ViewDataBinding {
    public final HeaderView headerView;
    @Bindable
    public PayAccountContract.ViewModel viewModel;
    public PayAccountDetailsBindingBase(
            View _root,
            RecyclerView recyclerView,
            HeaderView headerView,
            MaterialButton actionButton,
            Object _bindingComponent) {
        // The 2 is the local field count, so a subclass can observe two values, in slots 0 and 1.
        super(_bindingComponent, _root, 2);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public final RecyclerView recyclerView;

    @Nullable
    public StateFlowItemAdapter itemHelper;

    public final MaterialButton actionButton;
}
