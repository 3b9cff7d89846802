/*
 * Holds the web request dialog's views, which are a layout, the confirm button and four texts. It
 * also holds the view model that the generated subclass binds those views to.
 */
package app.databinding;

import com.veltero.app.ui.fragment.web.dialogs.request.WebRequestDialogContract;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of WebRequestDialogBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class WebRequestDialogBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout constraintLayout1;
    public final MaterialButton confirmButton;
    public final MaterialTextView messageText;
    public final MaterialTextView materialTextView4;
    public final MaterialTextView materialTextView5;
    public final MaterialTextView materialTextView6;
    public WebRequestDialogContract.ViewModel viewModel;

    protected WebRequestDialogBindingBase(Object bindingComponent, View root, ConstraintLayout constraintLayout1, MaterialButton confirmButton, MaterialTextView messageText, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6) {
        // Unlike the other bindings here, this one has 2 local fields: it watches two observable
        // values of its own, and a change in either of them rebinds the dialog without a new
        // setVariable call.
        super(bindingComponent, root, 2);
        this.constraintLayout1 = constraintLayout1;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
        this.materialTextView4 = materialTextView4;
        this.materialTextView5 = materialTextView5;
        this.materialTextView6 = materialTextView6;
    }
}
