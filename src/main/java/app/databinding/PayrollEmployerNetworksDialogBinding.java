/*
 * Binds a payroll employer networks dialog. While the view model's fetching flow holds true, it
 * shows the progress bar and hides the left view, the list and the text view; otherwise it does
 * the reverse. It also sets the description text and the list adapter. dirtyFlags holds 0x1 for
 * fetching, 0x2 for the description flow, 0x4 for a new adapter, 0x8 for a new view model and 0x10
 * for full invalidation. setVariable and onFieldChange set bits and request a rebind, and
 * executeBindings consumes them under the lock and touches only the views whose masks match.
 */
package app.databinding;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.platform.NavigationHelper;
import com.veltero.app.ui.fragment.payroll.employer.dialog.PayrollEmployerNetworksDialogViewModel;
import com.veltero.app.utils.StringResArgs;
import payroll.employer2.EmployerNetworkDiffCallback;
import com.veltero.wallet.app.R;
import com.google.android.material.textview.MaterialTextView;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PayrollEmployerNetworksDialogBinding extends ShimmerPlaceholderBinding  {

    public long dirtyFlags = -1L;
    /**
     * fourthView holds the view model and fifthView the adapter; both are cast in executeBindings,
     * so any other object stored here directly throws ClassCastException on the next pass.
     */
    public Object fourthView, fifthView;

    public final ProgressBar progressBar;


    public PayrollEmployerNetworksDialogBinding(View rootView) {
        // Five views come back by index: 0 container, 1 text, 2 left view, 3 list, 4 progress bar.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 5, null, null));
    }

    // Receives the views mapped once from the layout.
    private PayrollEmployerNetworksDialogBinding(View rootView, Object[] bindings) {
        // The 2 is the count of local observed slots, matching slots 0 and 1 registered in
        // executeBindings.
        super(null, rootView, 2, (View) bindings[2], (RecyclerView) bindings[3], (MaterialTextView) bindings[1]);

        View leftView = (View) bindings[2];
        ConstraintLayout container = (ConstraintLayout) bindings[0];
        this.progressBar = (ProgressBar) bindings[4];
        RecyclerView middleView = (RecyclerView) bindings[3];
        MaterialTextView rightView = (MaterialTextView) bindings[1];

        leftView.setTag(null);
        container.setTag(null);
        this.progressBar.setTag(null);
        middleView.setTag(null);
        rightView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EmployerNetworkDiffCallback adapter = (EmployerNetworkDiffCallback) this.fifthView;
        PayrollEmployerNetworksDialogViewModel viewModel = (PayrollEmployerNetworksDialogViewModel) this.fourthView;
        boolean showContent = false;
        StateFlow<StringResArgs> combinedShowContentFlows = null;
        StringResArgs networksDescription = null;
        MutableStateFlow<Boolean> fetching = null;
        Boolean fetching2 = null;

        // 0x1b joins 0x19 and 0x1a, so flow values are read only when a full pass, a new view
        // model or one of the two flows calls for it; a new adapter alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    fetching = viewModel.fetching;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, fetching);

                if (fetching != null) {
                    fetching2 = (Boolean) fetching.getValue();
                }

                // Worked case: when fetching holds true, showContent is false, so the three
                // content views hide and the progress bar gets true. A null value unboxes to
                // false, which gives showContent true.
                showContent = !safeUnbox(fetching2);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    combinedShowContentFlows = viewModel.description;
                }
                // Slot 1 ties description emissions to onFieldChange case 1; a null view model
                // unregisters it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, combinedShowContentFlows);

                if (combinedShowContentFlows != null) {
                    networksDescription = (StringResArgs) combinedShowContentFlows.getValue();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            NavigationHelper.setVisible(this.leftView, showContent);
            // Receives the raw Boolean rather than showContent, so the bar follows fetching
            // directly.
            NavigationHelper.setVisible(this.progressBar, fetching2);
            NavigationHelper.setVisible((RecyclerView) this.middleView, showContent);
            NavigationHelper.setVisible((MaterialTextView) this.rightView, showContent);
        }

        // Mask 0x14 attaches the adapter on a full pass or after a new adapter; a new view model
        // alone leaves the current adapter in place.
        if ((dirtyFlags & 0x14L) != 0) {

            ((RecyclerView) this.middleView).setAdapter(adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            AppHelpers.setTextFromArgs((MaterialTextView) this.rightView, networksDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x10, which every mask in executeBindings contains.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the observed flow whose value changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 counts; other ids, or slots beyond 1, return false and request nothing.
        switch (localFieldId) {
            case 0: {
                MutableStateFlow<Boolean> flow = (MutableStateFlow<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;
            }
            case 1: {
                StateFlow<StringResArgs> flow = (StateFlow<StringResArgs>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        // Id 2 stores the adapter and id 23 the view model; each sets its own bit and requests a
        // rebind, and any other id returns false.
        if (2 == variableId) {
            EmployerNetworkDiffCallback adapter = (EmployerNetworkDiffCallback) variable;
            this.fifthView = adapter;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else if (23 == variableId) {
            PayrollEmployerNetworksDialogViewModel viewModel = (PayrollEmployerNetworksDialogViewModel) variable;
            this.fourthView = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
