/*
 * Binds a dialog with two lists to a view model whose token and balance lists arrive as
 * StateFlows. Setters and flow emissions only set bits in dirtyFlags and request a rebind;
 * executeBindings later swaps the bits out under the lock and applies each part whose mask
 * matches. The bits are 1 token emission, 2 balance emission, 4 diff callback, 8 item decoration,
 * 16 balance adapter, 32 view model and 64 full rebind. The variables live in base-class fields,
 * so writing those fields directly sets no dirty bit and nothing rebinds.
 */
package app.databinding;

import app.scan.ScanUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.platform.NavigationHelper;
import app.ui.payroll.PayrollBalanceItem;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.ui.dialogs.token.payroll.EvroZoDialogContract;
import com.veltero.app.ui.fragment.payroll.employer.adapters.PayrollEmployerBalanceItem;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;

import defaults.TokenDiffCallback;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class EvroZoDialogBinding extends ItemContentBinding {

    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll replaces it with 64, which
     * every mask in executeBindings includes.
     */
    public long dirtyFlags = -1;
    /** The decoration variable; the base's boundValue view is read here as contentContainer. */
    public Object boundValue;
    public final android.view.ViewGroup contentContainer;

    public EvroZoDialogBinding(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    /**
     * views comes from mapBindings over six slots: index 0 is the NestedScrollView root, and the
     * other slots are handed to the base constructor.
     */
    private EvroZoDialogBinding(View view, Object[] views) {
        super(null, view, (RecyclerView) views[3], (MaterialTextView) views[2], (RecyclerView) views[5], (MaterialTextView) views[4], (MaterialTextView) views[1]);
        this.contentContainer = super.boundValue;
        ((RecyclerView) this.headerView).setTag(null);
        this.titleText.setTag(null);
        ((NestedScrollView) views[0]).setTag(null);
        ((RecyclerView) this.contentContainer).setTag(null);
        ((MaterialTextView) this.dividerView).setTag(null);
        ((MaterialTextView) this.iconView).setTag(null);
        // Tagging the root with the binding lets the data-binding library find this binding again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String selectText;
        long flags;
        boolean hasBalances;
        boolean hasTokens;
        // Reading and clearing the flags under the lock means bits set by a setter or flow
        // callback while this pass runs are kept for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables sit in base-class fields with unrelated names: pendingTag holds the diff
        // callback, boundValue the decoration, actionsLayout the balance adapter and avatarImage
        // the view model.
        TokenDiffCallback tokenDiffCallback = (TokenDiffCallback) this.pendingTag;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration decoration = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) this.boundValue;
        PayrollBalanceItem payrollBalanceItem = (PayrollBalanceItem) this.actionsLayout;
        EvroZoDialogContract.ViewModel viewModel = (EvroZoDialogContract.ViewModel) this.avatarImage;
        // Mask 99 = 64|32|2|1, so list state is recomputed only on a flow emission, a view model
        // change or a full rebind.
        long listsChanged = flags & 99;
        if (listsChanged != 0) {
            // 97 is 64|32|1, so the token flow is re-read on its own emission, a view model change
            // or a full rebind, but not on a balance emission alone.
            if ((flags & 97) != 0) {
                StateFlow<List<BalanceTokenEntity>> tokens = viewModel != null ? viewModel.getTokens() : null;
                // Re-registers local field 0 against the current flow, so later token emissions
                // reach onFieldChange with id 0, including after the view model is swapped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tokens);
                List<BalanceTokenEntity> value = tokens != null ? tokens.getValue() : null;
                // A null view model, a null flow value and an empty list all count as no tokens;
                // one or more items gives true.
                if (value == null || value.size() == 0) {
                    hasTokens = false;
                } else {
                    hasTokens = true;
                }
            } else {
                hasTokens = false;
            }
            // 98 is 64|32|2, the balance counterpart of the token mask.
            long balancesChanged = flags & 98;
            if (balancesChanged != 0) {
                StateFlow<List<PayrollEmployerBalanceItem>> balances = viewModel != null ? viewModel.getBalances() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, balances);
                List<PayrollEmployerBalanceItem> value2 = balances != null ? balances.getValue() : null;
                if (value2 == null || value2.size() == 0) {
                    hasBalances = false;
                } else {
                    hasBalances = true;
                }
                if (balancesChanged != 0) {
                    if (hasBalances) {
                        flags |= 256;
                    } else {
                        flags |= 128;
                    }
                }
                // Example: three balance items give hasBalances true and the choose_token string;
                // an empty or null list gives false and select_coin.
                selectText = ((MaterialTextView) this.iconView).getResources().getString(hasBalances ? R.string.choose_token : R.string.select_coin);
            } else {
                // These defaults never reach a view: every branch below that reads hasBalances or
                // selectText needs a bit that would have entered the block above.
                hasBalances = false;
                selectText = null;
            }
        } else {
            hasTokens = false;
            hasBalances = false;
            selectText = null;
        }
        // 80 is 64|16, so the balance adapter on headerView changes only with its variable or a
        // full rebind.
        if ((flags & 80) != 0) {
            ((RecyclerView) this.headerView).setAdapter(payrollBalanceItem);
        }
        // 72 is 64|8; the same decoration goes to both lists.
        if ((flags & 72) != 0) {
            ScanUtils.setItemDecoration((RecyclerView) this.headerView, decoration);
            ScanUtils.setItemDecoration((RecyclerView) this.contentContainer, decoration);
        }
        // Mask 98 = 64|32|2, so titleText visibility and iconView text both follow the balance list.
        if ((flags & 98) != 0) {
            NavigationHelper.setVisible(this.titleText, hasBalances);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((MaterialTextView) this.iconView, selectText);
        }
        // 68 is 64|4; the diff callback becomes the adapter of contentContainer.
        if ((flags & 68) != 0) {
            ((RecyclerView) this.contentContainer).setAdapter(tokenDiffCallback);
        }
        // Mask 97 = 64|32|1, so dividerView is visible only while the token list has items.
        if ((flags & 97) != 0) {
            NavigationHelper.setVisible((MaterialTextView) this.dividerView, hasTokens);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including bits added after the last executeBindings
            // began.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 64 alone satisfies every mask in
            // executeBindings.
            this.dirtyFlags = 64;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    // local field 0 observes the token list, local field 1 the balance list
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            StateFlow<List<BalanceTokenEntity>> stateFlow = (StateFlow) object;
            // Only fieldId 0, the id the flow listener reports for a new value, marks the list
            // dirty; other ids return false and cause no rebind.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Returning true tells the base class to request a rebind.
            return true;
        } else if (localFieldId != 1) {
            return false;
        } else {
            StateFlow<List<PayrollEmployerBalanceItem>> stateFlow2 = (StateFlow) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Ids 4, 3, 2 and 23 each store the value, set their own bit, notify observers of that id
        // and request a rebind; any other id returns false and changes nothing.
        if (4 == variableId) {
            this.pendingTag = (TokenDiffCallback) value;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (3 == variableId) {
            this.boundValue = (androidx.recyclerview.widget.RecyclerView.ItemDecoration) value;
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (2 == variableId) {
            this.actionsLayout = (PayrollBalanceItem) value;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 != variableId) {
            return false;
        } else {
            this.avatarImage = (EvroZoDialogContract.ViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        return true;
    }
}
