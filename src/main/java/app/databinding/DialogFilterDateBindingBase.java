package app.databinding;

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.date.DialogFilterDateContract;
import app.filter.date.DateFilterAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of DialogFilterDateBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class DialogFilterDateBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialTextView materialTextView2;
    public DateFilterAdapter adapter;
    public DialogFilterDateContract contract;

    protected DialogFilterDateBindingBase(View root, RecyclerView recyclerView, MaterialTextView materialTextView2, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.materialTextView2 = materialTextView2;
    }
}
