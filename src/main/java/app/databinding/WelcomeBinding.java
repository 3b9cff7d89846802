/*
 * Declares the views of a welcome screen, a login button and a register button, plus a public
 * view-model field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.welcome.WelcomeContract;
import com.google.android.material.button.MaterialButton;

public abstract class WelcomeBinding extends ViewDataBinding {
    public final MaterialButton loginButton;
    public final MaterialButton registerButton;
    public WelcomeContract.ViewModel viewModel;

    public WelcomeBinding(Object bindingComponent, View root, MaterialButton loginButton, MaterialButton registerButton) {
        // A local field count of 0 means this binding observes no fields.
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }
}
