/*
 * Abstract data binding for a nonce-change screen. It holds the header, nonce input and confirm
 * button views, which are fixed at construction, and a public view model reference that is
 * assigned later.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.transaction.settings.nonce.ChangeNonceContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;

public abstract class ChangeNonceBinding extends androidx.databinding.ViewDataBinding {

    public final HeaderView headerView;

    public final InputView nonceInput;

    public final MaterialButton confirmButton;

    public ChangeNonceContract.ViewModel mViewModel;

    public ChangeNonceBinding(View view, HeaderView headerView, InputView inputView, MaterialButton materialButton, Object obj) {
        // The 2 is the superclass's count of observed local fields. Here the root view comes first
        // and the binding component obj comes last.
        super(obj, view, 2);
        this.confirmButton = materialButton;
        this.headerView = headerView;
        this.nonceInput = inputView;
    }
}
