/*
 * Abstract data binding base for the web page list screen with two bindable variables. The
 * subclass chooses the local field count, which is passed on to ViewDataBinding in a different
 * argument order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.veltero.app.ui.fragment.web.list.WebPageListContract;

import webpage.WebPageAdapter;

public abstract class WebPageListBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public WebPageAdapter pageAdapter;

    @Nullable
    @Bindable
    public WebPageListContract.ViewModel viewModel;

    public WebPageListBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
