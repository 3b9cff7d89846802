/*
 * Gives typed, final references to the views of a dialog with two inputs, two hint texts, a
 * confirm button and a header, plus a view model slot. The views are fixed once the constructor
 * runs; only viewModel is assigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.veltero.app.ui.fragment.transaction.settings.gas.erc.ChangeErcGasContract;
import com.veltero.app.ui.views.HeaderView;
import com.veltero.app.ui.views.InputView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChangeErcGasDialogBinding extends ViewDataBinding {

    /**
     * Not final and null until assigned after construction, so anything reading it has to allow
     * for null.
     */
    public ChangeErcGasContract.ViewModel viewModel;
    public final InputView gasInput;
    public final MaterialTextView amountGasHintView;
    public final MaterialTextView usdHintView;
    public final MaterialButton confirmButton;
    public final HeaderView headerView;
    public final InputView priceGasInput;

    /**
     * Both inputs have the same type: the first InputView becomes gasInput and the last becomes
     * priceGasInput. Swapping them compiles but wires the wrong field.
     */
    public ChangeErcGasDialogBinding(Object obj, View view, InputView inputView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialButton materialButton, HeaderView headerView2, InputView inputView2) {
        // The 5 is the count of observed local field slots that ViewDataBinding reserves for this
        // binding.
        super(obj, view, 5);
        this.gasInput = inputView;
        this.amountGasHintView = materialTextView;
        this.usdHintView = materialTextView2;
        this.confirmButton = materialButton;
        this.headerView = headerView2;
        this.priceGasInput = inputView2;
    }
}
