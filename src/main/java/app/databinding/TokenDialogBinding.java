/*
 * Abstract data binding for a token dialog with one RecyclerView, exposing presenter and view
 * model variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract;

import defaults.TokenDiffCallback;

public abstract class TokenDialogBinding extends ViewDataBinding {

    public TokenDiffCallback presenter;
    public TokenDialogContract.ViewModel viewModel;
    public final RecyclerView recyclerView;

    public TokenDialogBinding(final View view, final RecyclerView recyclerView, final Object o) {
        // Zero observable-field slots are reserved, unlike the network dialog binding, which
        // reserves one.
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }
}
