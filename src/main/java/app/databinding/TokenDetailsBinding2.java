/*
 * Binds a token details screen. Back and change-network clicks go to the view model, the selected
 * network's image and name fill the header, and an item adapter is placed on the recycler view. A
 * subtitle appears only for a non-native token with more than one network. Three state flows
 * (networks, native-token flag and selected network) report changes through onFieldChange as bits
 * in dirtyFlags, and executeBindings reads and clears them. Bits 64 and 128 are set only on
 * executeBindings' local copy, where 128 marks that the networks list must be read.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.ui.fragment.token.details.TokenDetailsContract;
import com.veltero.wallet.app.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import app.payroll.actions.StringUtils;
import adapters.BaseItemAdapter;
import app.binding.ClickBinding;
import app.platform.NavigationHelper;

public final class TokenDetailsBinding2 extends TokenDetailsBinding implements OnClickListener$Listener {

    public final ClickBinding backClickListener;

    public final ClickBinding changeNetworkClickListener;
    /**
     * Replaced with 32 by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public TokenDetailsBinding2(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    // Receives the views mapped from the layout so they can be passed to the base constructor
    private TokenDetailsBinding2(View view, Object[] bindings) {
        super(null, view, (ShapeableImageView) bindings[1], (ShapeableImageView) bindings[3],
                (ConstraintLayout) bindings[2], (MaterialTextView) bindings[4], (RecyclerView) bindings[5]);
        this.backImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.networkLogo.setTag(null);
        this.networkSubtitle.setTag(null);
        this.networkTitle.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);


        // Back uses id 1 and change network uses id 2, matching the cases in
        // _internalCallbackOnClick.
        this.backClickListener = new ClickBinding(this, 1);


        this.changeNetworkClickListener = new ClickBinding(this, 2);
        invalidateAll();
    }

    // Dirty bits: 1 = networks, 2 = nativeToken, 4 = selectNetwork, 8 = adapter, 16 = viewModel,
    // 32 = initial bind; 64 / 128 select whether the networks list is needed
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseItemAdapter adapter = this.adapter;
        TokenDetailsContract.ViewModel model = this.viewModel;
        String name = null;
        boolean multipleNetworks = true;
        boolean subtitleVisible = false;
        List<BalanceNetworkEntity> networks = null;
        boolean notNativeToken = false;
        String url = null;
        if ((0x37L & dirtyFlags) != 0) {
            // 0x33 is networks (1), native token (2), view model (16) and initial (32), so a
            // networks change also re-reads the native-token flag that decides whether the list
            // matters.
            long anchorFlag = 0x33L & dirtyFlags;
            if (anchorFlag != 0) {
                StateFlow<Boolean> nativeTokenFlow = model != null ? model.getNativeToken() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, nativeTokenFlow);
                notNativeToken = !androidx.databinding.ViewDataBinding.safeUnbox(nativeTokenFlow != null ? nativeTokenFlow.getValue() : null);
                if (anchorFlag != 0) {
                    // Local only: 128 asks for the networks list further down, while 64 marks a
                    // native token, for which the list is skipped.
                    if (notNativeToken) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            }
            // 0x34 is selected network (4), view model (16) and initial (32).
            if ((dirtyFlags & 0x34L) != 0) {
                StateFlow<BalanceNetworkEntity> selected = model != null ? model.getSelectNetwork() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, selected);
                BalanceNetworkEntity selectedNetwork = selected != null ? selected.getValue() : null;
                // With no selected network, url and name stay null and are still passed to the
                // logo and title.
                if (selectedNetwork != null) {
                    url = selectedNetwork.getImageUrl();
                    name = selectedNetwork.getName();
                }
            }
        }
        // Bit 128 is set only above, when the 0x33 check ran and the token is not native.
        // Otherwise multipleNetworks drops to false without the list being read.
        if ((0x80L & dirtyFlags) != 0) {
            StateFlow<List<BalanceNetworkEntity>> networksFlow = model != null ? model.getNetworks() : null;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, networksFlow);
            if (networksFlow != null) {
                networks = networksFlow.getValue();
            }
            // A null, empty or single-entry list turns multipleNetworks off. A list with more
            // than one entry leaves it true.
            if (networks == null || networks.size() <= 1) {
                multipleNetworks = false;
            }
        } else {
            multipleNetworks = false;
        }
        // Recomputed from the local copy; 64 and 128 lie outside 0x33 and do not change it.
        long anchorFlag = 0x33L & dirtyFlags;
        // The subtitle shows only for a non-native token whose list has more than one entry. For
        // example, non-native with 3 networks shows it; native hides it.
        if (anchorFlag != 0 && notNativeToken) {
            subtitleVisible = multipleNetworks;
        }
        // 0x20 is set only by invalidateAll, so the two listeners are attached once per full
        // rebind. The handlers read this.viewModel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(this.backClickListener);
            this.networkSubtitle.setOnClickListener(this.changeNetworkClickListener);
        }
        if ((0x34L & dirtyFlags) != 0) {
            ShapeableImageView shapeableImageView = this.networkLogo;
            // Passes the logo view, the ic_all_networks drawable and the selected network's url.
            StringUtils.applyThemeColor(shapeableImageView, R.drawable.ic_all_networks, shapeableImageView, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.networkTitle, name);
        }
        if (anchorFlag != 0) {
            // Runs whenever the 0x33 check ran, so a native token or a single network hides the
            // subtitle again after it was shown.
            NavigationHelper.setVisible(this.networkSubtitle, subtitleVisible);
        }
        // 0x28 is adapter (8) and initial (32), so a view-model change alone does not reset the
        // adapter.
        if ((dirtyFlags & 0x28L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int clid, View view) {
        switch (clid) {
            case 2:
                TokenDetailsContract.ViewModel model = this.viewModel;
                if (model != null) {
                    model.clickChangeNetwork();
                }
                break;
            case 1:
                TokenDetailsContract.ViewModel model2 = this.viewModel;
                if (model2 != null) {
                    model2.clickBack();
                }
                break;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 lies inside every mask tested directly in executeBindings, so the next pass
            // redoes the flows, header, subtitle, listeners and adapter.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        StateFlow stateFlow;
        switch (localFieldId) {
            default:
                return false;
            case 2:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 1:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 0:
                stateFlow = (StateFlow) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 sets the adapter (bit 8, which rebinds only the recycler view), and id 23 sets the
        // view model (bit 16, which rebinds the flows, header and subtitle). Other ids return
        // false.
        if (2 == variableId) {
            BaseItemAdapter adapter = (BaseItemAdapter) variable;
            this.adapter = adapter;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            TokenDetailsContract.ViewModel viewModel = (TokenDetailsContract.ViewModel) variable;
            this.viewModel = viewModel;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }
}
