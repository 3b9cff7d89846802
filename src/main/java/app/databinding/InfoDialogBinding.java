/*
 * Abstract base for an information dialog binding: a confirm button, title and message texts, and
 * an InfoDialogContract view model field. The constructor stores the views by position (button,
 * then title text, then message text) and reserves one observable field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.dialogs.info.InfoDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class InfoDialogBinding extends ViewDataBinding {
    public InfoDialogContract.ViewModel viewModel;

    public InfoDialogBinding(Object object, View view, MaterialButton materialButton,
                             MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(object, view, 1);
        this.confirmButton = materialButton;
        this.titleText = materialTextView;
        this.messageText = materialTextView2;
    }

    public final MaterialButton confirmButton;
    public final MaterialTextView titleText;
    public final MaterialTextView messageText;
}
