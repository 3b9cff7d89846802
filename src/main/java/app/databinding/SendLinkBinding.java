/*
 * Abstract binding base for the send-link screen. It holds the header, the confirm and cancel
 * buttons, and the view model for a concrete binding to fill in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.sendLink.SendLinkContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

public abstract class SendLinkBinding extends ViewDataBinding {

    public final HeaderView header;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public SendLinkContract.ViewModel viewModel;

    public SendLinkBinding(final Object o, final View view, final HeaderView header, final MaterialButton confirmButton, final MaterialButton cancelButton) {
        // Reserves three observable local fields for the concrete binding's flow registrations.
        super(o, view, 3);
        this.header = header;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }
}
