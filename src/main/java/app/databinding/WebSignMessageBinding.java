/*
 * Holds the message-signing dialog's title, message text and confirm button, along with a view
 * model field that stays null until assigned.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.web.dialogs.sign.WebSignMessageContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class WebSignMessageBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton confirmButton;
    public final MaterialTextView messageView;
    public final MaterialTextView titleView;
    public WebSignMessageContract.ViewModel viewModel;

    public WebSignMessageBinding(Object _bindingComponent, View _root,
        MaterialButton confirmButton, MaterialTextView titleView, MaterialTextView messageView) {
        // Reserves two local field slots for values that a concrete binding observes.
        super(_bindingComponent, _root, 2);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }
}
