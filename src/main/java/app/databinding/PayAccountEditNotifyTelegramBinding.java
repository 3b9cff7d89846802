/*
 * Abstract binding for a screen with a header, an input view and a title text, plus a view model
 * field that subclasses bind. The constructor stores the three views and reserves three observable
 * local field slots in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.pay.account.editNotifyTelegram.PayAccountEditNotifyTelegramContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayAccountEditNotifyTelegramBinding extends ViewDataBinding {

    public final HeaderView header;
    public final InputView input;
    public final MaterialTextView titleText;
    public PayAccountEditNotifyTelegramContract.ViewModel viewModel;

    public PayAccountEditNotifyTelegramBinding(Object _bindingComponent, View _root, MaterialTextView titleText, HeaderView header, InputView input) {
        super(_bindingComponent, _root, 3);
        this.titleText = titleText;
        this.header = header;
        this.input = input;
    }
}
