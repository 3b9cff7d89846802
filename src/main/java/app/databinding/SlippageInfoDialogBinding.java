/*
 * Abstract binding for the slippage-info dialog. It holds only the view model and leaves the
 * observed-field count to the subclass.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.slippage.info.SlippageInfoDialogContract;

public abstract class SlippageInfoDialogBinding extends androidx.databinding.ViewDataBinding {

    public SlippageInfoDialogContract.ViewModel viewModel;

    public SlippageInfoDialogBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
