/*
 * Abstract data-binding base for the general main-menu layout; it only holds the adapter and
 * view-model variables that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import adapters.BaseItemAdapter;
import com.veltero.app.ui.fragment.general.menu.GeneralMainMenuContract;

public abstract class GeneralMenuBindingBase extends ViewDataBinding {

    public BaseItemAdapter adapter;

    public GeneralMainMenuContract.ViewModel viewModel;

    public GeneralMenuBindingBase(View _root, int _localFieldCount, Object _bindingComponent) {
        // The superclass takes the binding component first, so the arguments are reordered.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
