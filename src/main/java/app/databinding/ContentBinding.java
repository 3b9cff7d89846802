/*
 * Abstract data-binding base whose only state is a public view model field, passing the binding
 * component, root view and local field count through to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.fragment.general.pager.ContentContract;

public abstract class ContentBinding extends androidx.databinding.ViewDataBinding {
    public ContentContract.ViewModel viewModel;

    public ContentBinding(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
