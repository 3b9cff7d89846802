/*
 * Abstract base for a layout with a header, a button and a wallet list, plus the list adapter and
 * view model variables for the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.ui.fragment.wallet.list.WalletsContract;
import com.veltero.app.ui.views.HeaderView;
import com.google.android.material.button.MaterialButton;

import app.adapters.WalletDataAdapter;

public abstract class WalletsBinding extends androidx.databinding.ViewDataBinding {

    public WalletDataAdapter walletAdapter;

    public WalletsContract.ViewModel viewModel;

    public final MaterialButton button;

    public final HeaderView header;

    public final RecyclerView walletList;

    /**
     * The view comes first and the binding component last; two observable slots are reserved.
     */
    public WalletsBinding(View view, RecyclerView walletList,
     HeaderView header , MaterialButton button ,
      Object binding) {

        super(binding, view, 2);
        this.button = button;
        this.header = header;
        this.walletList = walletList;
    }
}
