/*
 * Abstract binding for the terminal-code screen. It holds the confirm button, the code text view,
 * the header view and the screen's view model. It tells ViewDataBinding to track one observable
 * local field.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.pay.terminal.code.PayTerminalCodeContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayTerminalCodeBinding extends androidx.databinding.ViewDataBinding {

    public PayTerminalCodeContract.ViewModel mViewModel;

    public final MaterialButton confirmButton;

    public final MaterialTextView code;

    public final HeaderView headerView;

    /**
     * The views arrive already looked up; only the subclass that inflates the layout supplies
     * them.
     */
    public PayTerminalCodeBinding(Object _bindingComponent, View _root, MaterialButton confirmButton, MaterialTextView code, HeaderView headerView) {
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.code = code;
        this.headerView = headerView;
    }
}
