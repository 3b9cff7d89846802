/*
 * Abstract binding base for the main activity that holds a view model reference and passes its
 * reordered constructor arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import com.veltero.app.ui.activity.main.MainActivityContract;

public abstract class MainActivityBinding2 extends androidx.databinding.ViewDataBinding {

    public MainActivityContract.ViewModel viewModel;

    public MainActivityBinding2(
            View View,
            int localeFieldId,
            Object Component) {
        super(Component, View, localeFieldId);
    }

}
