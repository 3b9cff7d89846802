/*
 * Abstract data-binding base holding only a public view model field and forwarding its constructor
 * arguments to ViewDataBinding in component, root, count order.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.activity.main.MainActivityContract;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {
    public MainActivityContract.ViewModel mViewModel;

    public MainActivityBinding(View v, int b, Object w) {
        super(w, v, b);
    }
}
