/*
 * Abstract binding for the private key screen: it holds a header, a message text, a button
 * container and four buttons, along with the view model a subclass binds them to. The superclass
 * is told to reserve five local fields for observed values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.wallet.privateKey.PrivateKeyContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PrivateKeyBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final HeaderView headerView;
    public final LinearLayoutCompat buttonContainer;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public PrivateKeyContract.ViewModel viewModel;
    public final MaterialTextView messageView;

    /**
     * The parameter order differs from the field order (messageView comes before the container),
     * so subclasses must pass views in this exact order.
     */
    public PrivateKeyBinding(final Object component, final View view, final MaterialButton firstButton, final MaterialButton secondButton, final HeaderView headerView, final MaterialTextView messageView, final LinearLayoutCompat buttonContainer, final MaterialButton thirdButton, final MaterialButton fourthButton) {
        // Five local observable fields are reserved for the subclass to register view-model values
        // against.
        super(component, view, 5);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.headerView = headerView;
        this.messageView = messageView;
        this.buttonContainer = buttonContainer;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}
