/*
 * Binds a two-button dialog layout to a view model: one StateFlow of details feeds a text view,
 * and the two buttons call clickConfirm and clickCancel. Setting the view model, a flow emission
 * or a full invalidation each ORs a bit into dirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock and updates only the views they concern.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.veltero.wallet.app.R;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.cyviMex.CyviMexDialogContract;
import com.veltero.app.utils.StringResArgs;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.grpc.netty.shaded.io.grpc.netty.AppHelpers;

import kotlinx.coroutines.flow.StateFlow;

import app.binding.ClickBinding;

public final class CyviMexDialogBinding extends ComponentBindingBase implements OnClickListener$Listener {

  /**
   * Gives the views with these two ids slots 4 and 5 in the array that mapBindings returns to the
   * private constructor.
   */
  public static final SparseIntArray sViewsWithIds=new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title,4);
    sViewsWithIds.put(com.veltero.wallet.app.R.id.desc,5);
  }

  /**
   * The numbers passed at construction come back as sourceId in _internalCallbackOnClick: 1 for
   * confirm, 2 for cancel.
   */
  public final ClickBinding cancelClickListener,confirmClickListener;

  /**
   * Bit 0x1 means the details flow emitted, 0x2 that a view model was set, and 0x4 that everything
   * must be rebound. It is read and written only under synchronized(this), and the constructor's
   * invalidateAll replaces the initial -1 with 0x4.
   */
  public long dirtyFlags=-1L;
  /**
   * Stays null until setVariable receives id 23, and every reader checks for null.
   */
  public Object viewModel;

  public CyviMexDialogBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root,6,null,sViewsWithIds), (byte) 0);
  }

  /**
   * Clearing the tags that mapBindings matched on, then tagging the root with this binding, lets
   * the root be mapped back to this instance. invalidateAll runs last, so the first pass binds
   * everything, click listeners included.
   */
  private CyviMexDialogBinding(View root, Object[] bindings, byte dummy) {
    super(null, root, ((MaterialButton)bindings[3]), ((MaterialTextView)bindings[5]),
        ((MaterialButton)bindings[2]), ((MaterialTextView)bindings[1]), ((MaterialTextView)bindings[4]));
    ((MaterialButton)this.leadingIcon).setTag(null);
    ((MaterialButton)this.trailingIcon).setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    ((MaterialTextView)this.subtitleText).setTag(null);
    root.setTag(com.veltero.wallet.app.R.id.dataBinding,this);
    this.cancelClickListener=new ClickBinding(this,2);
    this.confirmClickListener=new ClickBinding(this,1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Setting only 0x4 is enough, because every check in executeBindings includes it (masks 0x7
      // and 0x4).
      dirtyFlags=4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags!=0L;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet=true;
    // 23 is the only id accepted, and any other id returns false. Bit 0x2 makes the next pass call
    // getDetails again and re-register the flow in slot 0.
    if (23 == variableId) {
      this.viewModel=(CyviMexDialogContract.ViewModel) variable;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet=true;
    } else {
      variableSet=false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int statusCode) {
    // Slot 0 is the only registration made in executeBindings, so any other slot reports no
    // change.
    switch (localFieldId) {
      case 0:
      return onChangeViewModelDetails((StateFlow<StringResArgs>) obj, statusCode);
    }
    return false;
  }

  private boolean onChangeViewModelDetails(StateFlow<StringResArgs> ViewModelDetails,
      int fieldId) {
    // Only field id 0 sets 0x1. Returning true tells the framework to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags in one locked step means that a change arriving mid-pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    CyviMexDialogContract.ViewModel viewModel=(CyviMexDialogContract.ViewModel) this.viewModel;
    StringResArgs viewModelDetailsValue=null;

    // With a null view model, slot 0 is registered with null and the text receives null.
    if ((dirtyFlags & 0x7L) != 0) {
      StateFlow<StringResArgs> viewModelDetails=null;
      if (viewModel != null) {
        viewModelDetails = viewModel.getDetails();
      }
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDetails);
      if (viewModelDetails != null) {
        viewModelDetailsValue = viewModelDetails.getValue();
      }
    }

    // Listeners are attached only on a full pass; they read this.viewModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      ((MaterialButton)this.leadingIcon).setOnClickListener(this.cancelClickListener);
      ((MaterialButton)this.trailingIcon).setOnClickListener(this.confirmClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      AppHelpers.setTextFromArgs((MaterialTextView)this.subtitleText, viewModelDetailsValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        CyviMexDialogContract.ViewModel viewModel=(CyviMexDialogContract.ViewModel) this.viewModel;
        if (viewModel != null) {
          viewModel.clickConfirm();
        }
        break;
      }
      case 2: {
        CyviMexDialogContract.ViewModel viewModel=(CyviMexDialogContract.ViewModel) this.viewModel;
        if (viewModel != null) {
          viewModel.clickCancel();
        }
        break;
      }
    }
  }
}
