package app.databinding;

import com.veltero.app.ui.fragment.general.wallet.main.history.dialogs.network.DialogFilterNetworkContract;
import app.util2.NetworkFilterAdapter;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views and variables of DialogFilterNetworkBinding: the views are set once by the constructor, the
 * variables stay null until setVariable assigns them.
 */
public abstract class DialogFilterNetworkBindingBase extends androidx.databinding.ViewDataBinding {
    public final RecyclerView networkList;
    public final MaterialTextView materialTextView2;
    public NetworkFilterAdapter extra;
    public DialogFilterNetworkContract data;

    protected DialogFilterNetworkBindingBase(View root, RecyclerView networkList, MaterialTextView materialTextView2, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.networkList = networkList;
        this.materialTextView2 = materialTextView2;
    }
}
