/*
 * Abstract data-binding base that keeps final references to an input field, a header, a title, a
 * button and the root layout, plus a mutable viewModel slot. A concrete subclass supplies the
 * binding logic that reads viewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.app.ui.fragment.wallet.create.almostDone.AlmostDoneContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlmostDoneBinding extends androidx.databinding.ViewDataBinding {
    public final InputView inputView;

    public final HeaderView headerView;

    public final MaterialTextView titleText;

    public final AppCompatButton button;

    public final ConstraintLayout rootLayout;

    public AlmostDoneContract.ViewModel viewModel;

    public AlmostDoneBinding(Object obj, View view, InputView inputView, HeaderView headerView, MaterialTextView titleText, AppCompatButton button, ConstraintLayout rootLayout) {
        // The 4 is the local field count handed to ViewDataBinding, so up to four observable
        // fields can be tracked for this layout.
        super(obj, view, 4);
        this.inputView = inputView;
        this.headerView = headerView;
        this.titleText = titleText;
        this.button = button;
        this.rootLayout = rootLayout;
    }
}
