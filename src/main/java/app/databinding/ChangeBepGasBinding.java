/*
 * Abstract data-binding holder for a gas-settings layout, exposing its header, input and button
 * views plus a view-model slot that subclasses bind from.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.transaction.settings.gas.bep.ChangeBepGasContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class ChangeBepGasBinding extends ViewDataBinding {

    public final MaterialButton button;
    /** The same button; the Impl reads it as confirm. */
    public final MaterialButton confirm;

    public final HeaderView header;

    public final InputView input;

    public ChangeBepGasContract.ViewModel mViewModel;

    public ChangeBepGasBinding(View view, HeaderView headerView, InputView inputView, MaterialButton materialButton, Object obj) {
        // Reserves two local observable-field slots in ViewDataBinding, where subclasses can
        // register the values they watch.
        super(obj, view, 2);
        this.button = materialButton;
        this.confirm = materialButton;
        this.header = headerView;
        this.input = inputView;
    }
}
