/*
 * Abstract binding for the token-pay dialog that holds its token RecyclerView, with adapter and
 * viewModel left unset.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.torlero.TorleRoAdapter;
import com.veltero.app.ui.dialogs.token.pay.TorleRoDialogContract;

public abstract class TorleRoDialogBinding extends androidx.databinding.ViewDataBinding {
    public TorleRoAdapter adapter;
    public final RecyclerView tokenList;
    public TorleRoDialogContract.ViewModel viewModel;

    /**
     * Unlike the sibling bindings, root comes first and the binding component last; no local
     * fields are observed.
     */
    public TorleRoDialogBinding(View _root, RecyclerView tokenList_, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.tokenList = tokenList_;
    }
}
