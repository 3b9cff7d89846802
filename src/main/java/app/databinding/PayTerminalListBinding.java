/*
 * Holds final references to a list screen's recycler view, header, add button and two text views.
 * It also has two settable slots, a view model and a StateFlowItemAdapter, that stay null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.StateFlowItemAdapter;
import com.veltero.app.ui.fragment.pay.terminal.list.PayTerminalListContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PayTerminalListBinding extends ViewDataBinding {

    public PayTerminalListContract.ViewModel viewModel;
    public StateFlowItemAdapter adapter;
    public final MaterialButton addButton;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final HeaderView headerView;
    public final RecyclerView recyclerView;

    /**
     * Parameters arrive in a different order from the fields: obj comes last yet goes first to
     * super, and the first MaterialTextView becomes titleText, the second subtitleText.
     */
    public PayTerminalListBinding(View view, RecyclerView recyclerView, HeaderView headerView, MaterialButton materialButton, MaterialTextView materialTextView, MaterialTextView materialTextView2, Object obj) {
        super(obj, view, 2);
        this.addButton = materialButton;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
    }
}
