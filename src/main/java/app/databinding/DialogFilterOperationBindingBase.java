package app.databinding;

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.operation.DialogFilterOperationContract;
import app.config.caching.FilterOperationAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of DialogFilterOperationBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class DialogFilterOperationBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView icon;
    public final MaterialTextView materialTextView2;
    public FilterOperationAdapter extra;
    public DialogFilterOperationContract data;

    protected DialogFilterOperationBindingBase(View root, RecyclerView icon, MaterialTextView materialTextView2, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.materialTextView2 = materialTextView2;
    }
}
