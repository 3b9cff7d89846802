/*
 * Binds a welcome screen's two buttons to a WelcomeContract.ViewModel. The constructor creates two
 * ClickBinding objects and executeBindings attaches them on the first pass. Clicks come back
 * through _internalCallbackOnClick, which calls clickCreate or clickImport on the view model held
 * at that moment. No observable state is tracked, so attaching the listeners is the only work a
 * rebind does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ClickBinding;

import com.veltero.app.generated.callback.OnClickListener$Listener;
import com.veltero.app.ui.fragment.welcome.WelcomeContract;
import com.veltero.wallet.app.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class WelcomeBinding2 extends WelcomeBinding implements
        OnClickListener$Listener {

  /**
   * Slots 3 to 5 hold three views without expressions; slots 0 to 2 are the root and the two
   * buttons.
   */
  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.welcome_image, 3);
    sViewIds.put(R.id.welcome_label, 4);
    sViewIds.put(R.id.welcome_description, 5);
  }

  // Bit 0: view model; bit 1: initial bind.
  public long dirtyFlags = -1L;

  @NonNull
  public final ClickBinding createListener;

  @NonNull
  public final ClickBinding importListener;

  public WelcomeBinding2(@NonNull View root) {
    // Collects all 6 views; the private constructor uses only slots 0 to 2.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewIds));
  }

  private WelcomeBinding2(@NonNull View root, Object[] bindings) {
    super(null, root, ((MaterialButton) bindings[1]), ((MaterialButton) bindings[2]));
    this.loginButton.setTag(null);
    this.registerButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source id 1, attached to loginButton, leads to clickCreate; id 2, attached to
    // registerButton, leads to clickImport.
    createListener = new ClickBinding(this, 1);
    importListener = new ClickBinding(this, 2);
    // Sets only bit 1, the single bit executeBindings checks.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Setting the view model raises only bit 0, which this method ignores; the listeners read
    // viewModel at click time, so nothing here needs redoing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.loginButton.setOnClickListener(createListener);
      this.registerButton.setOnClickListener(importListener);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 23 returns false and leaves the flags unchanged.
    if (23 == variableId) {
      this.viewModel = (WelcomeContract.ViewModel) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    // No flows or observables are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // An unknown source id or a null view model drops the click.
    switch(sourceId) {
      case 1: {
        WelcomeContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickCreate();
        }
        break;
      }
      case 2: {
        WelcomeContract.ViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.clickImport();
        }
        break;
      }
    }
  }
}
