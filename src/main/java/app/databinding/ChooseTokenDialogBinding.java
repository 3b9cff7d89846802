/*
 * Abstract data-binding holder for a token chooser dialog that exposes the list view and keeps the
 * adapter and view model as plain fields; the 0 passed to ViewDataBinding reserves no
 * observable-field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogContract;

import app.token.TokenChooserAdapter;

public abstract class ChooseTokenDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TokenChooserAdapter adapter;

    public ChooseTokenDialogContract.ViewModel viewModel;

    public ChooseTokenDialogBinding(View view, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }
}
