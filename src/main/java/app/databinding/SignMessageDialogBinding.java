/*
 * Abstract base for a message-signing dialog binding: an auto-login row with its switch, a confirm
 * button, a message text and a SignMessageDialogContract view model field for a subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.signMessage.SignMessageDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SignMessageDialogBinding extends ViewDataBinding {
    public SignMessageDialogContract.ViewModel viewModel;
    public final ConstraintLayout autoLoginLayout;
    public final MaterialButton confirmButton;
    public final MaterialTextView messageText;
    public final SwitchCompat autoLoginSwitch;

    public SignMessageDialogBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialTextView materialTextView, SwitchCompat switchCompat) {
        // Two observable field slots are reserved. Views are stored purely by position: the layout
        // becomes autoLoginLayout, then the button, the message text and the switch, so swapping
        // arguments binds the wrong views silently.
        super(obj, view, 2);
        this.autoLoginLayout = constraintLayout;
        this.confirmButton = materialButton;
        this.messageText = materialTextView;
        this.autoLoginSwitch = switchCompat;
    }
}
