package app.databinding;

import android.view.View;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.token.balance.TokenDialogContract;

import defaults.TokenDiffCallback;

/**
 * Base for the token dialog binding. Subclasses fill presenter and viewModel, and the recycler
 * view is fixed at construction.
 */
public abstract class TokenDialogBinding extends h_2 {

    public TokenDiffCallback presenter;
    public TokenDialogContract.ViewModel viewModel;
    public final RecyclerView recyclerView;

    /**
     * Takes the view first and the tag object last, unlike most bindings here.
     */
    public TokenDialogBinding(final View view, final RecyclerView recyclerView, final Object o) {
        super(view, 0, o);
        this.recyclerView = recyclerView;
    }
}
