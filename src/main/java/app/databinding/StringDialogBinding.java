/*
 * Abstract holder for a dialog listing strings: it keeps the RecyclerView and leaves adapter and
 * viewModel null until set. Its constructor takes the binding component last and reorders it for
 * the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.itemadapter.StringItemDelegate;
import com.veltero.app.ui.dialogs.string.StringDialogContract;

public abstract class StringDialogBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView stringsList;

    public StringItemDelegate adapter;

    public StringDialogContract.ViewModel viewModel;

    public StringDialogBinding(View _root, RecyclerView stringsList, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.stringsList = stringsList;
    }
}
