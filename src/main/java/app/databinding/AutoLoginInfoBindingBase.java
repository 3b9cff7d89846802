/*
 * Abstract data binding base that keeps a final OK button view and an assignable view model, and
 * tells ViewDataBinding it observes no fields.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.dialogs.autoLoginInfo.AutoLoginInfoDialogContract;
import com.google.android.material.button.MaterialButton;

public abstract class AutoLoginInfoBindingBase extends androidx.databinding.ViewDataBinding {
    public final MaterialButton mOkButton;

    public AutoLoginInfoDialogContract.ViewModel mViewModel;

    public AutoLoginInfoBindingBase(Object component, View tag, MaterialButton okButton) {
        super(component, tag, 0);
        this.mOkButton = okButton;

    }

}
