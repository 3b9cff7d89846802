package app.databinding;

import android.view.View;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.dialogs.token.filter.ChooseTokenDialogContract;

import app.token.TokenChooserAdapter;

/**
 * Holds only the recycler view. The adapter and view model are assigned after construction and
 * start null.
 */
public abstract class ChooseTokenDialogBinding extends h_2 {

    public final RecyclerView recyclerView;

    public TokenChooserAdapter adapter;

    public ChooseTokenDialogContract.ViewModel viewModel;

    public ChooseTokenDialogBinding(View view, RecyclerView recyclerView, Object obj) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
    }
}
