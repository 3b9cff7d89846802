package app.databinding;

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.token.DialogFilterTokenContract;
import app.poolconfig.TokenFilterAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of TokenFilterBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class TokenFilterBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView materialTextView2;
    public TokenFilterAdapter adapter;
    public DialogFilterTokenContract viewModel;

    protected TokenFilterBindingBase(View root, RecyclerView recyclerView, MaterialTextView materialTextView2, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.materialTextView2 = materialTextView2;
    }
}
