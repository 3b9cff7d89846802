/*
 * Binds the permissions dialog's two buttons to its view model. Only the full-invalidation bit
 * makes executeBindings do work: it attaches the two click listeners once. Each click later reads
 * the current view model and calls clickOpen or clickCancel. Setting a new view model marks bit 1,
 * which no branch reads, so it changes no view and takes effect only through the click callbacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltero.wallet.app.R;
import app.binding.ClickBinding;
import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class PermissionsDialogBinding2 extends PermissionsDialogBinding implements OnClickListener$Listener {
  // Bit set of pending binding changes
  public long mDirtyFlags;

  /**
   * Source id 2; attached to primaryButton and dispatched to clickCancel.
   */
  public final ClickBinding clickCancelListener;

  /**
   * Source id 1; attached to secondaryButton and dispatched to clickOpen.
   */
  public final ClickBinding clickOpenListener;

  /**
   * The title and url views (slots 3 and 4) are placed by id; they carry no binding expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(com.veltero.wallet.app.R.id.url, 4);
  }

  public PermissionsDialogBinding2(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private PermissionsDialogBinding2(View root, Object[] bindings) {
      // Slot 2 becomes the base's primary button and slot 1 its secondary button.
      super(null, root, ((MaterialButton) bindings[2]), ((MaterialButton) bindings[1]));
    MaterialButton primaryButton = (MaterialButton) bindings[2];
    MaterialButton secondaryButton = (MaterialButton) bindings[1];
    MaterialTextView titleView = (MaterialTextView) bindings[3];
    MaterialTextView urlView = (MaterialTextView) bindings[4];
    // Everything is dirty while constructing; invalidateAll then sets only bit 2.
    this.mDirtyFlags = -1L;
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.veltero.wallet.app.R.id.dataBinding, this);
    this.clickCancelListener = new ClickBinding(this, 2);
    this.clickOpenListener = new ClickBinding(this, 1);
    // Both listeners must exist before this call, since the pass it requests attaches them.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 is full invalidation; bit 1 is the view model.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 23 is the view model; any other id returns false.
    if (23 == variableId) {
      this.viewModel = (com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract.ViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(23);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 2 is checked, so the listeners are attached on full invalidation and not again when
    // the view model changes.
    if ((dirtyFlags & 0x2L) != 0) {
      this.primaryButton.setOnClickListener(this.clickCancelListener);
      this.secondaryButton.setOnClickListener(this.clickOpenListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 1 calls clickOpen and 2 calls clickCancel; other ids do nothing, and with no view
    // model the click is dropped.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModeljava_lang_Object_null = false;



        viewModeljava_lang_Object_null = (viewModel) != (null);
        if (viewModeljava_lang_Object_null) {




          viewModel.clickOpen();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.veltero.app.ui.dialogs.permissions.PermissionsDialogContract.ViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModeljava_lang_Object_null = false;



        viewModeljava_lang_Object_null = (viewModel) != (null);
        if (viewModeljava_lang_Object_null) {




          viewModel.clickCancel();
        }
        break;
      }
    }
  }
}
