/*
 * Abstract binding base for an email-notification editing screen. It holds the email input,
 * header, root layout and notify switch that a subclass hands in, plus a view model field. The 3
 * passed to ViewDataBinding is the number of observable local fields a subclass may register.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.pay.account.editNotifyEmail.PayAccountEditNotifyEmailContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;

public abstract class PayAccountEditNotifyEmailBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Starts null; nothing in this class assigns it.
     */
    public PayAccountEditNotifyEmailContract.ViewModel viewModel;
    public final InputView emailInput;
    public final HeaderView header;
    public final ConstraintLayout root;
    public final SwitchCompat notifySwitch;

    public PayAccountEditNotifyEmailBinding2(Object bindingComponent, View view
        , InputView emailInput, HeaderView header, ConstraintLayout root, SwitchCompat notifySwitch
        ) {
        super(bindingComponent, view, 3);
        this.emailInput = emailInput;
        this.header = header;
        this.root = root;
        this.notifySwitch = notifySwitch;
    }
}
